package com.dranetec.sdk.android.types

sealed class Action : HTPrintable {

    object OnBootCompleted : Action()

    data class OnServiceCallbackEvent(val serviceCallbackEvent: ServiceCallbackEvent) : Action()

    data class OnBatteryIntentReceived(val batteryIntent: BatteryIntent) : Action()

    data class OnScreenStatusIntentReceived(val screenStatusIntent: ScreenStatusIntent) : Action()

    data class PluginRegistered(val hTPluginInfo: HTPluginInfo) : Action()

    data class OnStepsEvent(val hTResultHTSensorEventAndroidError: HTResult<HTSensorEvent, AndroidError>) : Action()

    data class OnStepsAccuracyChanged(val hTResultHTIntAndroidError: HTResult<HTInt, AndroidError>) : Action()

    data class OnActivityChanged(val hTResultHTOptionalHTActivityInfoAndroidError: HTResult<HTOptional<HTActivityInfo>, AndroidError>) : Action()

    data class OnLifecycleEvent(val lifecycleEvent: LifecycleEvent) : Action()

    data class LocationProviderClient(val locationProviderClientAction: LocationProviderClientAction) :
        Action()

    data class LocateValueCompleted(
        val androidShellLocateValueInternalCallId: AndroidShellLocateValueInternalCallId
    ) : Action()

    data class RemoveLocateCallbackCompleted(
        val androidShellRemoveLocateCallbackInternalCallId: AndroidShellRemoveLocateCallbackInternalCallId
    ) : Action()

}
