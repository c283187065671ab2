package com.dranetec.sdk.android.types

sealed class Effect : HTPrintable {

    data class CheckGPSProviderAvailability(
        val checkGpsProviderAvailabilityInternalCallId: CheckGpsProviderAvailabilityInternalCallId
    ) : Effect()

    data class CheckSelfPermission(
        val checkSelfPermissionInternalCallId: CheckSelfPermissionInternalCallId,
        val hTString: HTString
    ) : Effect()

    data class CompleteOrderCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class Crash(
        val hTString: HTString
    ) : Effect()

    data class CreateNotificationChannel(
        val androidShellCreateNotificationChannelInternalCallId: AndroidShellCreateNotificationChannelInternalCallId,
        val notificationChannelInfo: NotificationChannelInfo
    ) : Effect()

    data class ForegroundService(
        val foregroundServiceEffect: ForegroundServiceEffect
    ) : Effect()

    data class GetAllowMockLocationCompleted(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean
    ) : Effect()

    data class GetAppData(
        val androidShellGetAppDataInternalCallId: AndroidShellGetAppDataInternalCallId
    ) : Effect()

    data class GetApplicationExitInfo(
        val getApplicationExitInfoInternalCallId: GetApplicationExitInfoInternalCallId
    ) : Effect()
}
