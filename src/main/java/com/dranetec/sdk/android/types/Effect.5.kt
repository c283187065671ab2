package com.dranetec.sdk.android.types

// Each type is a data class holding the values for one completed or requested call.
sealed class Effect : HTPrintable {
    data class GetBatteryStatus(
        val androidShellGetBatteryStatusInternalCallId: AndroidShellGetBatteryStatusInternalCallId
    ) : Effect()

    data class GetDeviceIDCompleted(
        val externalCallId: ExternalCallId,
        val deviceIdString: DeviceIdString
    ) : Effect()

    data class GetDynamicPublishableKeyCompleted(
        val externalCallId: ExternalCallId,
        val hTString: HTString
    ) : Effect()

    data class GetErrorsCompleted(
        val externalCallId: ExternalCallId,
        val hTSetDraneTecError: HTSet<DraneTecError>
    ) : Effect()

    data class GetIsAvailableCompleted(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean
    ) : Effect()

    data class GetIsInsideGeofenceCompleted(
        val externalCallId: ExternalCallId,
        val hTResultHTBooleanDraneTecLocationError: HTResult<HTBoolean, DraneTecLocationError>
    ) : Effect()

    data class GetIsTrackingCompleted(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean
    ) : Effect()

}
