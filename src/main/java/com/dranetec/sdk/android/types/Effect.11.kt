package com.dranetec.sdk.android.types

import java.util.UUID

sealed class Effect : HTPrintable {

    data class SubscribeToGPSProviderAvailability(
        val androidShellSubscribeToGpsProviderAvailabilityInternalCallId: AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId
    ) : Effect()

    data class SubscribeToLifecycleEvents(
        val androidShellSubscribeToLifecycleInternalCallId: AndroidShellSubscribeToLifecycleInternalCallId
    ) :Effect()

    data class SubscribeToLocationCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class SubscribeToIsAvailableValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToIsAvailableValueInternalCallId: AndroidShellSubscribeToIsAvailableValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTBoolean: HTBoolean
    ) : Effect()

    data class SubscribeToIsAvailableCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class SubscribeToIsTrackingValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToIsTrackingValueInternalCallId: AndroidShellSubscribeToIsTrackingValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTBoolean: HTBoolean
    ) : Effect()

    data class SubscribeToIsTrackingCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()
}
