/*
 * Holds an intent and, when called, reads its foreground service type extra, returning whatever
 * nullable Int getIntExtraNullable yields.
 */
package com.dranetec.sdk.android.api

import android.content.Intent
import com.dranetec.sdk.android.util.getIntExtraNullable

internal class DraneTecForegroundServiceStartServiceAsForegroundClosure3x1(
    private val intent: Intent,
) : () -> Int? {
    override fun invoke(): Int? {
        return intent.getIntExtraNullable(INTENT_KEY_FOREGROUND_SERVICE_TYPE)
    }
}
