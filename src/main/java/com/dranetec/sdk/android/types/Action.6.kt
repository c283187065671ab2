package com.dranetec.sdk.android.types

internal sealed class Action : HTPrintable {

    data class GetLocation(
        val externalCallId: ExternalCallId
    ) : Action()

    data class GetErrors(
        val externalCallId: ExternalCallId
    ) : Action()

    data class GetIsAvailable(
        val externalCallId: ExternalCallId
    ) : Action()

    data class GetIsTracking(
        val externalCallId: ExternalCallId
    ) : Action()

    data class GetIsInsideGeofence(
        val externalCallId: ExternalCallId, val hTString: HTString
    ) : Action()

    data class GetManifestMetadataValueBooleanCompleted(
        val androidShellGetManifestMetadataValueBooleanInternalCallId: AndroidShellGetManifestMetadataValueBooleanInternalCallId,
        val hTResultGetManifestMetadataValueResponseHTBooleanAndroidError: HTResult<GetManifestMetadataValueResponse<HTBoolean>, AndroidError>
    ) : Action()

    data class GetManifestMetadataValueFloatCompleted(
        val androidShellGetManifestMetadataValueFloatInternalCallId: AndroidShellGetManifestMetadataValueFloatInternalCallId,
        val hTResultGetManifestMetadataValueResponseHTFloatAndroidError: HTResult<GetManifestMetadataValueResponse<HTFloat>, AndroidError>
    ) : Action()
}
