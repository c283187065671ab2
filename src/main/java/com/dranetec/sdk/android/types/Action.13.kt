package com.dranetec.sdk.android.types

public sealed class Action : HTPrintable {

    public data class UpdateGPSProviderAvailability(
        val hTBoolean: HTBoolean
    ) : Action() {

    }

    public data class UnsubscribeFromLifecycleEventsCompleted(
        val androidShellUnsubscribeFromLifecycleInternalCallId: AndroidShellUnsubscribeFromLifecycleInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>
    ) : Action() {

    }

    public data class UnsubscribeFromStepsCompleted(
        val androidShellUnsubscribeFromStepsInternalCallId: AndroidShellUnsubscribeFromStepsInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>
    ) : Action() {

    }

    public data class UnsubscribeFromBatteryIntentsCompleted(
        val androidShellUnsubscribeFromBatteryIntentsInternalCallId: AndroidShellUnsubscribeFromBatteryIntentsInternalCallId
    ) : Action() {

    }

    public data class UnsubscribeFromGPSProviderAvailabilityCompleted(
        val androidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId: AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId
    ) : Action() {

    }

    public data class UnsubscribeFromScreenStatusIntentsCompleted(
        val androidShellUnsubscribeFromScreenStatusIntentsInternalCallId: AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId
    ) : Action() {

    }

    public object Parser : com.dranetec.sdk.android.types.Parser<Action>

}
