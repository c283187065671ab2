/*
 * Adapts a stop-foreground-service request into a call to stopForegroundService. The notification
 * params and the flag pass through unchanged, while the call id and the service type are unwrapped
 * to their raw values.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.stopForegroundService
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidShellStopForegroundServiceInternalCallId
import com.dranetec.sdk.android.types.ForegroundNotificationParams
import com.dranetec.sdk.android.types.ForegroundServiceType

internal object RuntimeApiHandleForegroundServiceEffectClosure3 :
    (AndroidShellStopForegroundServiceInternalCallId, ForegroundNotificationParams, ForegroundServiceType, Boolean) -> Result<Unit, AndroidError> {
    /**
     * The service type is unwrapped twice, through rawValue and then value, and the Result from
     * stopForegroundService is returned as it is.
     */
    override fun invoke(
        callId: AndroidShellStopForegroundServiceInternalCallId,
        notificationParams: ForegroundNotificationParams,
        serviceType: ForegroundServiceType,
        shouldCallStartForegroundBeforeStop: Boolean
    ): Result<Unit, AndroidError> = stopForegroundService(callId.rawValue, notificationParams, serviceType.rawValue.value, shouldCallStartForegroundBeforeStop)
}
