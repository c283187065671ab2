package com.dranetec.sdk.android.types

// Nested effect types that remove subscriptions to callbacks and that mark the completion of set
// operations. Each carries the identifiers it needs.
sealed class Effect : HTPrintable {

    data class SetIsAvailableCompleted(val externalCallId: ExternalCallId) : Effect()
    data class SetDynamicPublishableKeyCompleted(val externalCallId: ExternalCallId) : Effect()
    data class SetAllowMockLocationCompleted(val externalCallId: ExternalCallId) : Effect()

    data class RemoveSubscribeToIsAvailableCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId: AndroidShellRemoveSubscribeToIsAvailableCallbackInternalCallId,
    ) : Effect()

    data class RemoveSubscribeToIsTrackingCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId: AndroidShellRemoveSubscribeToIsTrackingCallbackInternalCallId,
    ) : Effect()

    data class RemoveSubscribeToLocationCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToLocationCallbackInternalCallId: AndroidShellRemoveSubscribeToLocationCallbackInternalCallId,
    ) : Effect()

    data class RemoveSubscribeToOrdersCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToOrdersCallbackInternalCallId: AndroidShellRemoveSubscribeToOrdersCallbackInternalCallId,
    ) : Effect()
}
