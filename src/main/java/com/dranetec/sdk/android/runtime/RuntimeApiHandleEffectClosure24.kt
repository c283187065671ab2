/*
 * Adapts getManifestMetadataValueBoolean to a (HTString) -> Result function object, so
 * handleEffect can look up a Boolean-typed metadata value by key through a replaceable function
 * value.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.appdata.getManifestMetadataValueBoolean
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.GetManifestMetadataValueResponse
import com.dranetec.sdk.android.types.HTBoolean
import com.dranetec.sdk.android.types.HTString

/** Reference to [getManifestMetadataValueBoolean] used by handleEffect. */
internal object RuntimeApiHandleEffectClosure24 :
    (HTString) -> Result<
            GetManifestMetadataValueResponse<HTBoolean>,
            AndroidError
            > {
    // Passes the key through untouched and returns the callee's Result as is; the object holds no
    // fields, so concurrent calls share no state here.
    override fun invoke(key: HTString): Result<
            GetManifestMetadataValueResponse<HTBoolean>,
            AndroidError
            > =
        getManifestMetadataValueBoolean(key)
}
