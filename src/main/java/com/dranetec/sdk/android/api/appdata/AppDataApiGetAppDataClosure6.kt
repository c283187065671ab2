/*
 * Exposes getPackageInfo as a stateless singleton function value. Each invoke calls it and returns
 * its Result unchanged.
 */
package com.dranetec.sdk.android.api.appdata

import android.content.pm.PackageInfo
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getPackageInfo
import com.dranetec.sdk.android.types.AndroidError

internal object AppDataApiGetAppDataClosure6 : () -> Result<PackageInfo, AndroidError> {
    override fun invoke() = getPackageInfo()
}
