package com.dranetec.sdk.android.types

// Nested action classes that carry the completed results of Android shell get-calls,
// the init-finished action, and the locate and worker-handle actions.
sealed class Action : HTPrintable {
    data class InitFinished(val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>) : Action();
    data class Locate(val externalCallId: ExternalCallId, val callbackId: CallbackId) : Action();
    data class GetWorkerHandle(val externalCallId: ExternalCallId) : Action();
    data class GetResourceStringCompleted(val androidShellGetResourceStringInternalCallId: AndroidShellGetResourceStringInternalCallId, val hTResultHTStringAndroidError: HTResult<HTString, AndroidError>) : Action();
    data class GetResourceDrawableCompleted(val androidShellGetResourceDrawableInternalCallId: AndroidShellGetResourceDrawableInternalCallId, val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>) : Action();
    data class GetSystemFeaturesCompleted(val androidShellGetSystemFeaturesInternalCallId: AndroidShellGetSystemFeaturesInternalCallId, val hTResultHTListFeatureInfoAndroidError: HTResult<HTList<FeatureInfo>, AndroidError>) : Action();
    data class GetPushTokenCompleted(val androidShellGetPushTokenInternalCallId: AndroidShellGetPushTokenInternalCallId, val pluginResponseHTOptionalHTString: PluginResponse<HTOptional<HTString>>) : Action();
}
