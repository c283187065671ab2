/*
 * Adapts getManifestMetadataValueFloat into a (HTString) -> Result singleton, giving handleEffect
 * a function value that fetches a Float-typed metadata entry for a key.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.appdata.getManifestMetadataValueFloat
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.GetManifestMetadataValueResponse
import com.dranetec.sdk.android.types.HTFloat
import com.dranetec.sdk.android.types.HTString

/** Reference to [getManifestMetadataValueFloat] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure25 :
    (HTString) -> Result<
            GetManifestMetadataValueResponse<HTFloat>,
            AndroidError
            > {
    // Pure delegation: no key checks, no caching and no wrapping of the response or the
    // AndroidError; changing behaviour means changing the called function.
    override fun invoke(key: HTString): Result<
            GetManifestMetadataValueResponse<HTFloat>,
            AndroidError
            > =
        getManifestMetadataValueFloat(key)
}
