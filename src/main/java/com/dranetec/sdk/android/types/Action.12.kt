package com.dranetec.sdk.android.types

internal sealed class Action : HTPrintable {
    internal data class TrackOrderAction(
        val externalCallId: ExternalCallId,
        val orderTrackMode: OrderTrackMode,
        val hTListTrackOrder: HTList<TrackOrder>
    ):
        Action()

    internal data class SubscribeToLocationValueCompleted(
        val androidShellSubscribeToLocationValueInternalCallId: AndroidShellSubscribeToLocationValueInternalCallId
    ):
        Action()

    internal data class SubscribeToOrders(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ):
        Action()

    internal data class SubscribeToOrdersValueCompleted(
        val androidShellSubscribeToOrdersValueInternalCallId: AndroidShellSubscribeToOrdersValueInternalCallId
    ):
        Action()

    internal data class SubscribeToScreenStatusIntentsCompleted(
        val androidShellSubscribeToScreenStatusIntentsInternalCallId: AndroidShellSubscribeToScreenStatusIntentsInternalCallId
    ):
        Action()

    internal data class UnsubscribeFromActivityCompleted(
        val androidShellUnsubscribeFromActivityInternalCallId: AndroidShellUnsubscribeFromActivityInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>
    ):
        Action()

    internal data class SubscribeToStepsCompleted(
        val androidShellSubscribeToStepsInternalCallId: AndroidShellSubscribeToStepsInternalCallId,
        val hTResultHTOptionalHTBooleanAndroidError: HTResult<HTOptional<HTBoolean>, AndroidError>
    ):
        Action()
    
}
