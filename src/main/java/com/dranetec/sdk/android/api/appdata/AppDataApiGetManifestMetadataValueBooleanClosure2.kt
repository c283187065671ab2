/*
 * Exposes getManifestMetadata as a singleton function value that yields the metadata Bundle. Each
 * invoke repeats the call and passes its Result through.
 */
package com.dranetec.sdk.android.api.appdata

import android.os.Bundle
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getManifestMetadata
import com.dranetec.sdk.android.types.AndroidError

internal object AppDataApiGetManifestMetadataValueBooleanClosure2 :
    () -> Result<Bundle, AndroidError> {
    override fun invoke(): Result<Bundle, AndroidError> = getManifestMetadata()
}
