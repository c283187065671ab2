package com.dranetec.sdk.android.types

internal sealed class Effect : HTPrintable {
    data class TrackOrderCompleted(
        val externalCallId: ExternalCallId,
        val hTResultHTListDraneTecOrderHTString: HTResult<HTList<DraneTecOrder>, HTString>
    ) : Effect()

    data class UnsubscribeFromActivity(
        val androidShellUnsubscribeFromActivityInternalCallId: AndroidShellUnsubscribeFromActivityInternalCallId
    ) : Effect()

    data class UnsubscribeFromBatteryIntents(
        val androidShellUnsubscribeFromBatteryIntentsInternalCallId: AndroidShellUnsubscribeFromBatteryIntentsInternalCallId
    ) : Effect()

    data class UnsubscribeFromGPSProviderAvailability(
        val androidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId: AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId
    ) : Effect()

    data class UnsubscribeFromLifecycleEvents(
        val androidShellUnsubscribeFromLifecycleInternalCallId: AndroidShellUnsubscribeFromLifecycleInternalCallId
    ) : Effect()

    data class UnsubscribeFromScreenStatusIntents(
        val androidShellUnsubscribeFromScreenStatusIntentsInternalCallId: AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId
    ) : Effect()

    data class UnsubscribeFromSteps(
        val androidShellUnsubscribeFromStepsInternalCallId: AndroidShellUnsubscribeFromStepsInternalCallId
    ) : Effect()

}
