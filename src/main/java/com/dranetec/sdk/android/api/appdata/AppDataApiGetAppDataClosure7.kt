/*
 * Exposes getPackageManager as a stateless singleton function value. Each invoke calls it and
 * returns its Result unchanged.
 */
package com.dranetec.sdk.android.api.appdata

import android.content.pm.PackageManager
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getPackageManager
import com.dranetec.sdk.android.types.AndroidError

internal object AppDataApiGetAppDataClosure7 : () -> Result<PackageManager, AndroidError> {
    override fun invoke() = getPackageManager()
}
