/*
 * Maps a given Context to the absolute path of its files directory. The read runs inside
 * callSystemApi, labelled ContextGetFilesDir, which builds the Result.
 */
package com.dranetec.sdk.android.api.appdata

import android.content.Context
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi

internal object AppDataApiGetHomeDirectoryPathClosure2 : (Context) -> Result<String, AndroidError> {

    override fun invoke(context: Context): Result<String, AndroidError> =
        callSystemApi(
            AndroidSystemApi.ContextGetFilesDir
        ) {
            // Only this property read runs under callSystemApi, and it runs again on every invoke.
            context.filesDir.absolutePath
        }
}
