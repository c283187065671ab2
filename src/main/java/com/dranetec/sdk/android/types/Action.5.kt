package com.dranetec.sdk.android.types

sealed class Action : HTPrintable {
    class SetDeviceID(
        val externalCallId: ExternalCallId, deviceID: String
    ) : Action()

    class SetDynamicPublishableKey(
        val externalCallId: ExternalCallId, value: String
    ) : Action()

    class SetPublishableKey(
        val externalCallId: ExternalCallId, value: String?
    ) : Action()

    class SetMetadata(
        val externalCallId: ExternalCallId, value: Any
    ) : Action()

    class GetMetadata(
        val externalCallId: ExternalCallId,
        val expectedResultType: Type,
        val expectedResultJsonPath: JsonPath
    ) : Action()

    class SetAvailability(
        val externalCallId: ExternalCallId,
        val value: Boolean,
        val settlementId: SettlementId,
        val androidShellSetAvailabilityInternalCallId: AndroidShellSetAvailabilityInternalCallId
    ) : Action()

    class SetWorking(
        val externalCallId: ExternalCallId,
        val value: Boolean,
        val settlementId: SettlementId,
        val androidShellSetWorkingInternalCallId: AndroidShellSetWorkingInternalCallId
    ) : Action()

    class GetTrackingStatus(
        val externalCallId: ExternalCallId,
        val androidShellTrackingData: AndroidAppData?
    ) : Action()

    class StartTracking(
        val externalCallId: ExternalCallId,
        val sdkStartTracking: SdkStartTracking?,
        val androidShellSessionData: AndroidAppData?
    ) : Action()

    class StopTracking(
        val externalCallId: ExternalCallId,
        val androidShellSessionData: AndroidAppData?
    ) : Action()

    class GetLocation(
        val externalCallId: ExternalCallId
    ) : Action()

    class GetEventsChunk(
        val externalCallId: ExternalCallId
    ) : Action()

    class GetEvents(
        val externalCallId: ExternalCallId
    ) : Action()

    class RemoveEvents(
        val eventsChunk: EventsChunk
    ) : Action()

    class Unknown(
        val description: String
    ) : Action()

    class RequestPermissions(
        val externalCallId: ExternalCallId,
        val androidShellRequestPermissionsInternalCallId: AndroidShellRequestPermissionsInternalCallId
    ) : Action()

    class RequestSensors(
        val externalCallId: ExternalCallId,
        val androidShellRequestSensorsInternalCallId: AndroidShellRequestSensorsInternalCallId
    ) : Action()

    class GetDeviceState(
        val externalCallId: ExternalCallId
    ) : Action()

    class SetAllowMockLocations(
        val value: Boolean
    ) : Action()

    data class GetAllowMockLocation private constructor(
        val externalCallId: ExternalCallId
    ) : Action()

    data class GetDeviceID private constructor(
        val externalCallId: ExternalCallId
    ) : Action()

    data class GetDynamicPublishableKey private constructor(
        val externalCallId: ExternalCallId
    ) : Action()

    data class GetAppDataCompleted private constructor(
        val androidShellGetAppDataInternalCallId: AndroidShellGetAppDataInternalCallId,
        val hTResultAndroidAppDataAndroidError: HTResult<AndroidAppData, AndroidError>
    ) : Action()

    data class CreateNotificationChannelCompleted private constructor(
        val androidShellCreateNotificationChannelInternalCallId: AndroidShellCreateNotificationChannelInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>
    ) : Action()

    class AppLifecycleEvent(
        val androidAppLifecycleEvent: AndroidAppLifecycleEvent
    ) : Action()

    class PermanentlyDenyWakeUp(
        val deadline: WallClockTimestamp,
        val value: Boolean
    ) : Action()

    data class GetApplicationExitInfoCompleted private constructor(
        val getApplicationExitInfoInternalCallId: GetApplicationExitInfoInternalCallId,
        val hTOptionalApplicationExitInfo: HTOptional<ApplicationExitInfo>
    ) : Action()

    data class GetBatteryStatusCompleted private constructor(
        val androidShellGetBatteryStatusInternalCallId: AndroidShellGetBatteryStatusInternalCallId,
        val hTResultHTOptionalBatteryStatusAndroidError: HTResult<HTOptional<BatteryStatus>, AndroidError>
    ) : Action()

    data class ForegroundService(
        val foregroundServiceAction: ForegroundServiceAction
    ) : Action()

    class SetAppRole(
        val value: Boolean,
        val androidShellSetAppRoleInternalCallId: AndroidShellSetAppRoleInternalCallId,
        val externalCallId: ExternalCallId
    ) : Action()

    class SetLongRunningAppRole(
        val value: Boolean,
        val androidShellSetLongRunningAppRoleInternalCallId: AndroidShellSetLongRunningAppRoleInternalCallId,
        val externalCallId: ExternalCallId
    ) : Action()
}
