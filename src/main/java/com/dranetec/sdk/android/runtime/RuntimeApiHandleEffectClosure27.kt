/*
 * Adapts getManifestMetadataValueString into a (HTString) -> Result singleton, so handleEffect
 * reads a String-typed metadata entry through a function value.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.appdata.getManifestMetadataValueString
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.GetManifestMetadataValueResponse
import com.dranetec.sdk.android.types.HTString

/** Reference to [getManifestMetadataValueString] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure27 :
    (HTString) -> Result<
            GetManifestMetadataValueResponse<HTString>,
            AndroidError
            > {
    // Both key and value use HTString here; the call is forwarded unchanged, with no state kept
    // between calls.
    override fun invoke(key: HTString): Result<
            GetManifestMetadataValueResponse<HTString>,
            AndroidError
            > =
        getManifestMetadataValueString(key)
}
