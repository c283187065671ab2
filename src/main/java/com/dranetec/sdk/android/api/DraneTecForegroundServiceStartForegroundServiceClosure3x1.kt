/*
 * Holds an application context and pairs it with each intent it is given, so that the context and
 * the intent move on as one value.
 */
package com.dranetec.sdk.android.api

import android.content.Context
import android.content.Intent

internal class DraneTecForegroundServiceStartForegroundServiceClosure3x1(
    private val applicationContext: Context,
) : (Intent) -> Pair<Context, Intent> {
    override fun invoke(intent: Intent): Pair<Context, Intent> {
        return Pair(applicationContext, intent)
    }
}
