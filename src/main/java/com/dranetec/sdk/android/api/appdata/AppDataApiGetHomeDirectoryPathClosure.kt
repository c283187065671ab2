/*
 * Exposes getApplicationContext as a stateless singleton function value. Each invoke calls it and
 * returns its Result unchanged.
 */
package com.dranetec.sdk.android.api.appdata

import android.content.Context
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getApplicationContext
import com.dranetec.sdk.android.types.AndroidError

internal object AppDataApiGetHomeDirectoryPathClosure : () -> Result<Context, AndroidError> {
    override fun invoke() = getApplicationContext()
}
