package com.dranetec.sdk.android.types

import java.util.UUID

// Nested action types for subscribing to errors, availability, tracking and location,
// and for the completed values of some of those subscriptions.
sealed class Action : HTPrintable {
    data class SubscribeToErrors(
            val externalCallId: ExternalCallId,
            val callbackId: CallbackId,
    ) : Action()

    data class SubscribeToErrorsValueCompleted(
            val androidShellSubscribeToErrorsValueInternalCallId: AndroidShellSubscribeToErrorsValueInternalCallId,
    ) : Action()

    data class SubscribeToIsAvailable(
            val externalCallId: ExternalCallId,
            val callbackId: CallbackId,
    ) : Action()

    data class SubscribeToIsAvailableValueCompleted(
            val androidShellSubscribeToIsAvailableValueInternalCallId: AndroidShellSubscribeToIsAvailableValueInternalCallId,
    ) : Action()

    data class SubscribeToIsTracking(
            val externalCallId: ExternalCallId,
            val callbackId: CallbackId,
    ) : Action()

    data class SubscribeToIsTrackingValueCompleted(
            val androidShellSubscribeToIsTrackingValueInternalCallId: AndroidShellSubscribeToIsTrackingValueInternalCallId,
    ) : Action()

    data class SubscribeToLifecycleEventsCompleted(
            val androidShellSubscribeToLifecycleInternalCallId: AndroidShellSubscribeToLifecycleInternalCallId,
            val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>,
    ) : Action()

    data class SubscribeToLocation(
            val externalCallId: ExternalCallId,
            val callbackId: CallbackId,
    ) : Action()

}
