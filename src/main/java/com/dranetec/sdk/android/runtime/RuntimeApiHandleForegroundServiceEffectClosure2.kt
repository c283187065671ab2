package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.startForegroundService
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidShellStartForegroundServiceInternalCallId
import com.dranetec.sdk.android.types.ForegroundNotificationParams
import com.dranetec.sdk.android.types.ForegroundServiceType

/**
 * Reference function of [startForegroundService]
 */
internal object RuntimeApiHandleForegroundServiceEffectClosure2 : (@JvmSuppressWildcards AndroidShellStartForegroundServiceInternalCallId, ForegroundNotificationParams, ForegroundServiceType) -> Result<Unit, AndroidError> by { internalCallId, notificationParams, serviceType ->
    startForegroundService(internalCallId.rawValue, notificationParams, serviceType.rawValue.value)
}
