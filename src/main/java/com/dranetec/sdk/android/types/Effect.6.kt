package com.dranetec.sdk.android.types

sealed class Effect: HTPrintable {
    data class GetLocationCompleted (
        val externalCallId: ExternalCallId,
        val hTResultDraneTecLocationDraneTecLocationError: HTResult<DraneTecLocation, DraneTecLocationError>
    ): Effect()

    data class GetManifestMetadataValueBoolean (
        val androidShellGetManifestMetadataValueBooleanInternalCallId: AndroidShellGetManifestMetadataValueBooleanInternalCallId,
        val hTString: HTString
    ): Effect()

    data class GetManifestMetadataValueFloat (
        val androidShellGetManifestMetadataValueFloatInternalCallId: AndroidShellGetManifestMetadataValueFloatInternalCallId,
        val hTString: HTString
    ): Effect()

    data class GetManifestMetadataValueInt (
        val androidShellGetManifestMetadataValueIntInternalCallId: AndroidShellGetManifestMetadataValueIntInternalCallId,
        val hTString: HTString
    ): Effect()

    data class GetManifestMetadataValueString (
        val androidShellGetManifestMetadataValueStringInternalCallId: AndroidShellGetManifestMetadataValueStringInternalCallId,
        val hTString: HTString
    ): Effect()

    data class GetMetadataCompleted (
        val externalCallId: ExternalCallId,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>
    ): Effect()

}
