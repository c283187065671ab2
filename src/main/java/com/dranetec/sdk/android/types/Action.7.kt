package com.dranetec.sdk.android.types

sealed class Action: HTPrintable {

    data class GetManifestMetadataValueIntCompleted constructor(
        val androidShellGetManifestMetadataValueIntInternalCallId: AndroidShellGetManifestMetadataValueIntInternalCallId,
        val hTResultGetManifestMetadataValueResponseHTIntAndroidError: HTResult<GetManifestMetadataValueResponse<HTInt>, AndroidError>
    ): Action()

    data class GetManifestMetadataValueStringCompleted constructor(
        val androidShellGetManifestMetadataValueStringInternalCallId: AndroidShellGetManifestMetadataValueStringInternalCallId,
        val hTResultGetManifestMetadataValueResponseHTStringAndroidError: HTResult<GetManifestMetadataValueResponse<HTString>, AndroidError>
    ): Action()

    data class GetName constructor(
        val externalCallId: ExternalCallId,
    ): Action()

    data class GetMetadata constructor(
        val externalCallId: ExternalCallId,
    ): Action()

    data class GetPowerManagerStatusCompleted constructor(
        val androidShellGetPowerManagerStatusInternalCallId: AndroidShellGetPowerManagerStatusInternalCallId,
        val hTResultAndroidPowerManagerStatusAndroidError: HTResult<AndroidPowerManagerStatus, AndroidError>
    ): Action()

    data class GetPreRustSdkStateCompleted constructor(
        val androidShellGetPreRustSdkStateInternalCallId: AndroidShellGetPreRustSdkStateInternalCallId,
        val preRustSdkState: PreRustSdkState
    ): Action()

    data class GetOrders constructor(
        val externalCallId: ExternalCallId,
    ): Action()

    companion object
}
