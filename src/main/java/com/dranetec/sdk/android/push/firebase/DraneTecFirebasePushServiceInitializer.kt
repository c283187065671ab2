/*
 * Jetpack App Startup initializer that supplies a new FirebasePushService as the app's
 * PushService.
 */
package com.dranetec.sdk.android.push.firebase

import android.content.Context

import androidx.startup.Initializer

import com.dranetec.sdk.android.initializer.DraneTecInitilalizer
import com.dranetec.sdk.android.push.PushService

internal class DraneTecFirebasePushServiceInitializer : Initializer<PushService> {

    override fun create(context: Context): FirebasePushService =
        FirebasePushService()

    /**
     * Listing DraneTecInitilalizer makes App Startup run it before create here.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(
            DraneTecInitilalizer::class.java
        )

}
