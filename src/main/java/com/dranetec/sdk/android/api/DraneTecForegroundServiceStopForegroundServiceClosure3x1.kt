/*
 * Pairs each given Intent with the application context captured at construction, returning both
 * together unchanged.
 */
package com.dranetec.sdk.android.api

import android.content.Context
import android.content.Intent

internal class DraneTecForegroundServiceStopForegroundServiceClosure3x1(
    private val applicationContext: Context
) : (Intent) -> Pair<Context, Intent> {
    override fun invoke(it: Intent) = Pair(applicationContext, it)
}
