package com.dranetec.sdk.android.types

sealed class Effect : HTPrintable {
    data class RemoveSubscribeToErrorsCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToErrorsCallbackInternalCallId: AndroidShellRemoveSubscribeToErrorsCallbackInternalCallId,
    ) : Effect()

    data class RemoveLocateCallback(
        val callbackId: CallbackId,
        val androidShellRemoveLocateCallbackInternalCallId: AndroidShellRemoveLocateCallbackInternalCallId,
    ) : Effect()

    data class LocateValue(
        val callbackId: CallbackId,
        val androidShellLocateValueInternalCallId: AndroidShellLocateValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTResultDraneTecLocationHTSetDraneTecError: HTResult<DraneTecLocation, HTSet<DraneTecError>>,
    ) : Effect()

    data class LocateCompleted(val externalCallId: ExternalCallId) : Effect()

    data class GetSystemFeatures(
        val androidShellGetSystemFeaturesInternalCallId: AndroidShellGetSystemFeaturesInternalCallId,
    ) : Effect()

    data class GetWorkerHandleCompleted(
        val externalCallId: ExternalCallId,
        val hTString: HTString,
    ) : Effect()

    data class LocationProviderClient(val locationProviderClientEffect: LocationProviderClientEffect) :
        Effect()
}
