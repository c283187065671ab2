/*
 * Holds parsed notification parameters and pairs them with a foreground service type that is
 * supplied later, so that both can be passed on as a single value.
 */
package com.dranetec.sdk.android.api

import com.dranetec.sdk.android.types.ForegroundNotificationParams

internal class DraneTecForegroundServiceStartServiceAsForegroundClosure3x2(
    private val notificationParams: ForegroundNotificationParams,
) : (Int) -> Pair<ForegroundNotificationParams, Int> {
    override fun invoke(foregroundServiceType: Int): Pair<ForegroundNotificationParams, Int> {
        return Pair(notificationParams, foregroundServiceType)
    }
}
