package com.dranetec.sdk.android.types

// Actions that carry a call identifier and, for most of them, a value such as a flag, a metadata map,
// a name, a worker handle or a subscription result.
internal sealed class Action : HTPrintable {
    internal data class SetName(
        val externalCallId: ExternalCallId,
        val hTString: HTString,
    ) : Action()

    internal data class SetWorkerHandle(
        val externalCallId: ExternalCallId,
        val hTString: HTString,
    ) : Action()

    internal data class SetMetadata(
        val externalCallId: ExternalCallId,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>,
    ) : Action()

    internal data class SetIsAvailable(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean,
    ) : Action()

    internal data class SetIsTracking(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean,
    ) : Action()

    internal data class SubscribeToGPSProviderAvailabilityCompleted(
        val androidShellSubscribeToGpsProviderAvailabilityInternalCallId: AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId,
    ) : Action()

    internal data class SubscribeToBatteryIntentsCompleted(
        val androidShellSubscribeToBatteryIntentsInternalCallId: AndroidShellSubscribeToBatteryIntentsInternalCallId,
    ) : Action()

    internal data class SubscribeToActivityCompleted(
        val androidShellSubscribeToActivityInternalCallId: AndroidShellSubscribeToActivityInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>,
    ) : Action()

}
