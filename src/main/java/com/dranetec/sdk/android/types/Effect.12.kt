package com.dranetec.sdk.android.types

// Subscription effects, each holding the callback or call identifiers and the
// payload that the subscription needs.
sealed class Effect : HTPrintable {

    data class SubscribeToSteps(
        val sensorUpdatePeriodMicroseconds: SensorUpdatePeriodMicroseconds,
        val androidShellSubscribeToStepsInternalCallId: AndroidShellSubscribeToStepsInternalCallId,
    ) : Effect()

    data class SubscribeToLocationValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToLocationValueInternalCallId: AndroidShellSubscribeToLocationValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTResultDraneTecLocationDraneTecLocationError: HTResult<DraneTecLocation, DraneTecLocationError>,
    ) : Effect()

    data class SubscribeToOrdersValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToOrdersValueInternalCallId: AndroidShellSubscribeToOrdersValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTListDraneTecOrder: HTList<DraneTecOrder>,
    ) : Effect()
    data class SubscribeToOrdersCompleted(
        val externalCallId: ExternalCallId,
    ) : Effect()
    data class SubscribeToScreenStatusIntents(
        val androidShellSubscribeToScreenStatusIntentsInternalCallId: AndroidShellSubscribeToScreenStatusIntentsInternalCallId,
    ) : Effect()
}
