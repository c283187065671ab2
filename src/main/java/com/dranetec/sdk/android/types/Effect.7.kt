package com.dranetec.sdk.android.types

sealed class Effect: HTPrintable {
    /**
     * System calls
     */
    data class GetPowerManagerStatus internal constructor(val androidShellGetPowerManagerStatusInternalCallId: AndroidShellGetPowerManagerStatusInternalCallId): Effect(), HTPrintable

    data class GetPreRustSdkState internal constructor(val androidShellGetPreRustSdkStateInternalCallId: AndroidShellGetPreRustSdkStateInternalCallId): Effect(), HTPrintable

    data class GetResourceDrawable internal constructor(val androidShellGetResourceDrawableInternalCallId: AndroidShellGetResourceDrawableInternalCallId, 
        val hTInt: HTInt): Effect(), HTPrintable

    data class GetResourceString internal constructor(val androidShellGetResourceStringInternalCallId: AndroidShellGetResourceStringInternalCallId, 
        val hTInt: HTInt): Effect(), HTPrintable

    data class GetPushToken internal constructor(val androidShellGetPushTokenInternalCallId: AndroidShellGetPushTokenInternalCallId, 
        val pluginRequestHTUnit: PluginRequest<HTUnit>): Effect(), HTPrintable

    /**
     * Plugin public API calls
     */
    data class GetOrdersCompleted internal constructor(val externalCallId: ExternalCallId, 
        val hTListDraneTecOrder: HTList<DraneTecOrder>): Effect(), HTPrintable

    data class GetNameCompleted internal constructor(val externalCallId: ExternalCallId, 
        val hTString: HTString): Effect(), HTPrintable

}
