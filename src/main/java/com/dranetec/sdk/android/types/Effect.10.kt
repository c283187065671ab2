package com.dranetec.sdk.android.types

sealed class Effect : HTPrintable {

    data class SetWorkerHandleCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class SetNameCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class SetMetadataCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class SetIsTrackingCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class SubscribeToBatteryIntents(
        val androidShellSubscribeToBatteryIntentsInternalCallId: AndroidShellSubscribeToBatteryIntentsInternalCallId
    ) : Effect()

    data class SubscribeToActivity(
        val updatePeriodMillis: UpdatePeriodMillis,
        val androidShellSubscribeToActivityInternalCallId: AndroidShellSubscribeToActivityInternalCallId
    ) : Effect()

    data class SubscribeToErrorsValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToErrorsValueInternalCallId: AndroidShellSubscribeToErrorsValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTSetDraneTecError: HTSet<DraneTecError>
    ) : Effect()

    data class SubscribeToErrorsCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

}
