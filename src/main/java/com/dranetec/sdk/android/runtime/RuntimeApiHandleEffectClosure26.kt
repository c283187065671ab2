/*
 * Adapts getManifestMetadataValueInt into a (HTString) -> Result singleton, giving handleEffect a
 * function value that reads an Int-typed metadata entry for a key.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.appdata.getManifestMetadataValueInt
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.GetManifestMetadataValueResponse
import com.dranetec.sdk.android.types.HTInt
import com.dranetec.sdk.android.types.HTString

/** Reference to [getManifestMetadataValueInt] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure26 :
    (HTString) -> Result<
            GetManifestMetadataValueResponse<HTInt>,
            AndroidError
            > {
    // Hands the key straight on; the response type is fixed to HTInt, and any AndroidError comes
    // back exactly as the callee produced it.
    override fun invoke(key: HTString): Result<
            GetManifestMetadataValueResponse<HTInt>,
            AndroidError
            > =
        getManifestMetadataValueInt(key)
}
