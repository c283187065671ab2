/*
 * Lets androidx.startup build a GoogleLocationServices from the given context once
 * DraneTecInitilalizer has been initialized.
 */
package com.dranetec.sdk.android.location.services

import android.content.Context
import androidx.startup.Initializer
import com.dranetec.sdk.android.initializer.DraneTecInitilalizer

class DraneTecGoogleLocationServicesInitilalizer : Initializer<GoogleLocationServices> {
    override fun create(context: Context): GoogleLocationServices {
        return GoogleLocationServices(context)
    }

    /**
     * The startup library runs this listed initializer before calling create.
     */
    override fun dependencies() = listOf(DraneTecInitilalizer::class.java)
}
