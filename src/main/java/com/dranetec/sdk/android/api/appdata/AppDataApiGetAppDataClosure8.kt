/*
 * Exposes getTelephonyManager as a stateless singleton function value. Each invoke calls it again
 * and returns its Result unchanged.
 */
package com.dranetec.sdk.android.api.appdata

import android.telephony.TelephonyManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getTelephonyManager
import com.dranetec.sdk.android.types.AndroidError

internal object AppDataApiGetAppDataClosure8 : () -> Result<TelephonyManager, AndroidError> {
    override fun invoke() = getTelephonyManager()
}
