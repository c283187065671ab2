/*
 * An androidx.startup initializer that builds ActivityServiceGoogle from the startup context.
 */
package com.dranetec.sdk.android.activity.google

import android.content.Context
import androidx.startup.Initializer
import com.dranetec.sdk.android.initializer.DraneTecInitilalizer

/**
 * @suppress
 *
 */
internal class DraneTecGoogleActivityServiceInitilalizer : Initializer<ActivityServiceGoogle> {
    override fun create(context: Context): ActivityServiceGoogle {
        return ActivityServiceGoogle(context)
    }

    /**
     * Listing DraneTecInitilalizer as a dependency makes androidx.startup run it before create
     * here.
     */
    override fun dependencies() = listOf(DraneTecInitilalizer::class.java)
}
