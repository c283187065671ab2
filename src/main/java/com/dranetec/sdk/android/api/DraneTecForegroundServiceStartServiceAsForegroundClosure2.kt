/*
 * Turns raw bytes into ForegroundNotificationParams. It wraps the array in a buffer and lets the
 * parser read fields from it, and it runs the whole parse inside tryAsResult so the outcome comes
 * back as a Result.
 */
package com.dranetec.sdk.android.api

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.tryAsResult
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ForegroundNotificationParams
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal object DraneTecForegroundServiceStartServiceAsForegroundClosure2 : (ByteArray) -> Result<ForegroundNotificationParams, AndroidError> {
    override fun invoke(bytes: ByteArray): Result<ForegroundNotificationParams, AndroidError> {
        return tryAsResult {
            val buffer =
                ByteBuffer
                    .wrap(bytes)
                    .order(ByteOrder.LITTLE_ENDIAN)
            ForegroundNotificationParams.Parser.parse(buffer)
        }
    }
}
