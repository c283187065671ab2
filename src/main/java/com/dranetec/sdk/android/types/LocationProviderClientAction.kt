package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

// Each variant is written as its HTFlex tag followed by its two fields.
sealed class LocationProviderClientAction : HTPrintable {

    override fun byteCount(): Int = when (this) {
        is FlushLocationsCompleted -> HTFlex(0u).byteCount() +
                locationProviderClientFlushLocationsInternalCallId.byteCount() +
                hTResultHTUnitAndroidError.byteCount()
        is GetCurrentLocationCompleted -> HTFlex(1u).byteCount() +
                locationProviderClientGetCurrentLocationInternalCallId.byteCount() +
                hTResultHTOptionalAndroidLocationAndroidError.byteCount()
        is GetLastLocationCompleted -> HTFlex(2u).byteCount() +
                locationProviderClientGetLastLocationInternalCallId.byteCount() +
                hTResultHTOptionalAndroidLocationAndroidError.byteCount()
        is GetLocationAvailabilityCompleted -> HTFlex(3u).byteCount() +
                locationProviderClientGetLocationAvailabilityInternalCallId.byteCount() +
                hTResultHTOptionalHTBooleanAndroidError.byteCount()
        is RemoveLocationUpdatesCompleted -> HTFlex(4u).byteCount() +
                locationProviderClientRemoveLocationUpdatesInternalCallId.byteCount() +
                hTResultHTUnitAndroidError.byteCount()
        is RequestLocationUpdatesCompleted -> HTFlex(5u).byteCount() +
                locationProviderClientRequestLocationUpdatesInternalCallId.byteCount() +
                hTResultHTUnitAndroidError.byteCount()
        is AvailabilityChange -> HTFlex(6u).byteCount() +
                externalCallId.byteCount() +
                hTResultHTBooleanAndroidError.byteCount()
        is LocationChange -> HTFlex(7u).byteCount() +
                externalCallId.byteCount() +
                hTResultAndroidLocationAndroidError.byteCount()
    }

    override fun print(buffer: ByteBuffer) = when (this) {
        is FlushLocationsCompleted -> {
            HTFlex(0u).print(buffer)
            locationProviderClientFlushLocationsInternalCallId.print(buffer)
            hTResultHTUnitAndroidError.print(buffer)
        }
        is GetCurrentLocationCompleted -> {
            HTFlex(1u).print(buffer)
            locationProviderClientGetCurrentLocationInternalCallId.print(buffer)
            hTResultHTOptionalAndroidLocationAndroidError.print(buffer)
        }
        is GetLastLocationCompleted -> {
            HTFlex(2u).print(buffer)
            locationProviderClientGetLastLocationInternalCallId.print(buffer)
            hTResultHTOptionalAndroidLocationAndroidError.print(buffer)
        }
        is GetLocationAvailabilityCompleted -> {
            HTFlex(3u).print(buffer)
            locationProviderClientGetLocationAvailabilityInternalCallId.print(buffer)
            hTResultHTOptionalHTBooleanAndroidError.print(buffer)
        }
        is RemoveLocationUpdatesCompleted -> {
            HTFlex(4u).print(buffer)
            locationProviderClientRemoveLocationUpdatesInternalCallId.print(buffer)
            hTResultHTUnitAndroidError.print(buffer)
        }
        is RequestLocationUpdatesCompleted -> {
            HTFlex(5u).print(buffer)
            locationProviderClientRequestLocationUpdatesInternalCallId.print(buffer)
            hTResultHTUnitAndroidError.print(buffer)
        }
        is AvailabilityChange -> {
            HTFlex(6u).print(buffer)
            externalCallId.print(buffer)
            hTResultHTBooleanAndroidError.print(buffer)
        }
        is LocationChange -> {
            HTFlex(7u).print(buffer)
            externalCallId.print(buffer)
            hTResultAndroidLocationAndroidError.print(buffer)
        }
    }

    data class FlushLocationsCompleted(
        val locationProviderClientFlushLocationsInternalCallId: LocationProviderClientFlushLocationsInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>
    ) : LocationProviderClientAction()

    data class GetCurrentLocationCompleted(
        val locationProviderClientGetCurrentLocationInternalCallId: LocationProviderClientGetCurrentLocationInternalCallId,
        val hTResultHTOptionalAndroidLocationAndroidError: HTResult<HTOptional<AndroidLocation>, AndroidError>
    ) : LocationProviderClientAction()

    data class GetLastLocationCompleted(
        val locationProviderClientGetLastLocationInternalCallId: LocationProviderClientGetLastLocationInternalCallId,
        val hTResultHTOptionalAndroidLocationAndroidError: HTResult<HTOptional<AndroidLocation>, AndroidError>
    ) : LocationProviderClientAction()

    data class GetLocationAvailabilityCompleted(
        val locationProviderClientGetLocationAvailabilityInternalCallId: LocationProviderClientGetLocationAvailabilityInternalCallId,
        val hTResultHTOptionalHTBooleanAndroidError: HTResult<HTOptional<HTBoolean>, AndroidError>
    ) : LocationProviderClientAction()

    data class RemoveLocationUpdatesCompleted(
        val locationProviderClientRemoveLocationUpdatesInternalCallId: LocationProviderClientRemoveLocationUpdatesInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>
    ) : LocationProviderClientAction()

    data class RequestLocationUpdatesCompleted(
        val locationProviderClientRequestLocationUpdatesInternalCallId: LocationProviderClientRequestLocationUpdatesInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>
    ) : LocationProviderClientAction()

    data class AvailabilityChange(
        val externalCallId: ExternalCallId,
        val hTResultHTBooleanAndroidError: HTResult<HTBoolean, AndroidError>
    ) : LocationProviderClientAction()

    data class LocationChange(
        val externalCallId: ExternalCallId,
        val hTResultAndroidLocationAndroidError: HTResult<AndroidLocation, AndroidError>
    ) : LocationProviderClientAction()

    object Parser : com.dranetec.sdk.android.types.Parser<LocationProviderClientAction> {
        override fun parse(buffer: ByteBuffer): LocationProviderClientAction = when (HTFlex.Parser.parse(buffer)) {
            HTFlex(0u) -> FlushLocationsCompleted(
                LocationProviderClientFlushLocationsInternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer)
            )
            HTFlex(1u) -> GetCurrentLocationCompleted(
                LocationProviderClientGetCurrentLocationInternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTOptional.Parser(AndroidLocation.Parser), AndroidError.Parser).parse(buffer)
            )
            HTFlex(2u) -> GetLastLocationCompleted(
                LocationProviderClientGetLastLocationInternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTOptional.Parser(AndroidLocation.Parser), AndroidError.Parser).parse(buffer)
            )
            HTFlex(3u) -> GetLocationAvailabilityCompleted(
                LocationProviderClientGetLocationAvailabilityInternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTOptional.Parser(HTBoolean.Parser), AndroidError.Parser).parse(buffer)
            )
            HTFlex(4u) -> RemoveLocationUpdatesCompleted(
                LocationProviderClientRemoveLocationUpdatesInternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer)
            )
            HTFlex(5u) -> RequestLocationUpdatesCompleted(
                LocationProviderClientRequestLocationUpdatesInternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer)
            )
            HTFlex(6u) -> AvailabilityChange(
                ExternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTBoolean.Parser, AndroidError.Parser).parse(buffer)
            )
            HTFlex(7u) -> LocationChange(
                ExternalCallId.Parser.parse(buffer),
                HTResult.Parser(AndroidLocation.Parser, AndroidError.Parser).parse(buffer)
            )
            else -> throw UnsupportedOperationException("Unknown tag for LocationProviderClientAction")
        }
    }
}
