/*
 * Encodes and decodes eight kinds of location-client events as tagged binary records in a
 * ByteBuffer. The sealed class holds one data class per event. byteCount and print branch on the
 * concrete variant. The nested Parser reverses print by reading the tag first and then the two
 * fields that tag selects. Six variants pair an internal call id of their own type with an
 * HTResult, and two pair an ExternalCallId with one. byteCount, print and Parser must agree on
 * tags, fields and field order, or a record written by one side cannot be read by the other.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

// Each variant is written as its HTFlex tag followed by its two fields.
sealed class LocationProviderClientAction : HTPrintable {

    /**
     * Sums the sizes of the tag and both fields that print writes for this variant, so a caller
     * can size a buffer before printing. For example, a LocationChange counts HTFlex(7), its
     * ExternalCallId and its HTResult<AndroidLocation, AndroidError>. The when is exhaustive over
     * the sealed class, so a new variant will not compile until it has a branch here and in print.
     */
    override fun byteCount(): Int = when (this) {
        is FlushLocationsCompleted -> HTFlex(0).byteCount() +
                locationProviderClientFlushLocationsInternalCallId.byteCount() +
                hTResultHTUnitAndroidError.byteCount()
        is GetCurrentLocationCompleted -> HTFlex(1).byteCount() +
                locationProviderClientGetCurrentLocationInternalCallId.byteCount() +
                hTResultHTOptionalAndroidLocationAndroidError.byteCount()
        is GetLastLocationCompleted -> HTFlex(2).byteCount() +
                locationProviderClientGetLastLocationInternalCallId.byteCount() +
                hTResultHTOptionalAndroidLocationAndroidError.byteCount()
        is GetLocationAvailabilityCompleted -> HTFlex(3).byteCount() +
                locationProviderClientGetLocationAvailabilityInternalCallId.byteCount() +
                hTResultHTOptionalHTBooleanAndroidError.byteCount()
        is RemoveLocationUpdatesCompleted -> HTFlex(4).byteCount() +
                locationProviderClientRemoveLocationUpdatesInternalCallId.byteCount() +
                hTResultHTUnitAndroidError.byteCount()
        is RequestLocationUpdatesCompleted -> HTFlex(5).byteCount() +
                locationProviderClientRequestLocationUpdatesInternalCallId.byteCount() +
                hTResultHTUnitAndroidError.byteCount()
        is AvailabilityChange -> HTFlex(6).byteCount() +
                externalCallId.byteCount() +
                hTResultHTBooleanAndroidError.byteCount()
        is LocationChange -> HTFlex(7).byteCount() +
                externalCallId.byteCount() +
                hTResultAndroidLocationAndroidError.byteCount()
    }

    /**
     * The tag goes before the fields so that Parser can pick the variant before reading anything
     * else. The two fields follow in declaration order, which is the order Parser reads them back.
     */
    override fun print(buffer: ByteBuffer) = when (this) {
        is FlushLocationsCompleted -> {
            // Tags 0 through 7 follow the order of the data classes below. Changing a number here
            // needs the same change in byteCount and in Parser.
            HTFlex(0).print(buffer)
            locationProviderClientFlushLocationsInternalCallId.print(buffer)
            hTResultHTUnitAndroidError.print(buffer)
        }
        is GetCurrentLocationCompleted -> {
            HTFlex(1).print(buffer)
            locationProviderClientGetCurrentLocationInternalCallId.print(buffer)
            hTResultHTOptionalAndroidLocationAndroidError.print(buffer)
        }
        is GetLastLocationCompleted -> {
            HTFlex(2).print(buffer)
            locationProviderClientGetLastLocationInternalCallId.print(buffer)
            hTResultHTOptionalAndroidLocationAndroidError.print(buffer)
        }
        is GetLocationAvailabilityCompleted -> {
            HTFlex(3).print(buffer)
            locationProviderClientGetLocationAvailabilityInternalCallId.print(buffer)
            hTResultHTOptionalHTBooleanAndroidError.print(buffer)
        }
        is RemoveLocationUpdatesCompleted -> {
            HTFlex(4).print(buffer)
            locationProviderClientRemoveLocationUpdatesInternalCallId.print(buffer)
            hTResultHTUnitAndroidError.print(buffer)
        }
        is RequestLocationUpdatesCompleted -> {
            HTFlex(5).print(buffer)
            locationProviderClientRequestLocationUpdatesInternalCallId.print(buffer)
            hTResultHTUnitAndroidError.print(buffer)
        }
        is AvailabilityChange -> {
            HTFlex(6).print(buffer)
            externalCallId.print(buffer)
            hTResultHTBooleanAndroidError.print(buffer)
        }
        is LocationChange -> {
            HTFlex(7).print(buffer)
            externalCallId.print(buffer)
            hTResultAndroidLocationAndroidError.print(buffer)
        }
    }

    /**
     * Variants 0, 4 and 5 have the same field shape: an internal call id plus HTResult<HTUnit,
     * AndroidError>. When decoding, only the tag tells them apart.
     */
    data class FlushLocationsCompleted(
        val locationProviderClientFlushLocationsInternalCallId: LocationProviderClientFlushLocationsInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>
    ) : LocationProviderClientAction()

    /**
     * This variant and GetLastLocationCompleted carry the same result type,
     * HTResult<HTOptional<AndroidLocation>, AndroidError>, so only tags 1 and 2 separate them.
     */
    data class GetCurrentLocationCompleted(
        val locationProviderClientGetCurrentLocationInternalCallId: LocationProviderClientGetCurrentLocationInternalCallId,
        val hTResultHTOptionalAndroidLocationAndroidError: HTResult<HTOptional<AndroidLocation>, AndroidError>
    ) : LocationProviderClientAction()

    data class GetLastLocationCompleted(
        val locationProviderClientGetLastLocationInternalCallId: LocationProviderClientGetLastLocationInternalCallId,
        val hTResultHTOptionalAndroidLocationAndroidError: HTResult<HTOptional<AndroidLocation>, AndroidError>
    ) : LocationProviderClientAction()

    /**
     * The success value here is an HTOptional<HTBoolean>, unlike AvailabilityChange, whose success
     * value is a plain HTBoolean.
     */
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

    /**
     * This variant and LocationChange carry an ExternalCallId in place of a per-operation internal
     * call id.
     */
    data class AvailabilityChange(
        val externalCallId: ExternalCallId,
        val hTResultHTBooleanAndroidError: HTResult<HTBoolean, AndroidError>
    ) : LocationProviderClientAction()

    /**
     * Unlike GetCurrentLocationCompleted, a successful result here holds the location without an
     * HTOptional wrapper.
     */
    data class LocationChange(
        val externalCallId: ExternalCallId,
        val hTResultAndroidLocationAndroidError: HTResult<AndroidLocation, AndroidError>
    ) : LocationProviderClientAction()

    /**
     * The supertype is written with its full package path so that it names the shared Parser
     * interface rather than this nested object of the same name.
     */
    object Parser : com.dranetec.sdk.android.types.Parser<LocationProviderClientAction> {
        // Consumes the tag from the buffer first, then the chosen branch reads the two fields in
        // the order print wrote them. Branches match the parsed tag by equality against HTFlex(0)
        // through HTFlex(7), so matching relies on HTFlex comparing by value.
        override fun parse(buffer: ByteBuffer): LocationProviderClientAction = when (HTFlex.Parser.parse(buffer)) {
            // Composite parsers are built on each call to mirror the field's generic type, for
            // example HTResult.Parser(HTUnit.Parser, AndroidError.Parser) for HTResult<HTUnit,
            // AndroidError>.
            HTFlex(0) -> FlushLocationsCompleted(
                LocationProviderClientFlushLocationsInternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer)
            )
            HTFlex(1) -> GetCurrentLocationCompleted(
                LocationProviderClientGetCurrentLocationInternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTOptional.Parser(AndroidLocation.Parser), AndroidError.Parser).parse(buffer)
            )
            HTFlex(2) -> GetLastLocationCompleted(
                LocationProviderClientGetLastLocationInternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTOptional.Parser(AndroidLocation.Parser), AndroidError.Parser).parse(buffer)
            )
            HTFlex(3) -> GetLocationAvailabilityCompleted(
                LocationProviderClientGetLocationAvailabilityInternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTOptional.Parser(HTBoolean.Parser), AndroidError.Parser).parse(buffer)
            )
            HTFlex(4) -> RemoveLocationUpdatesCompleted(
                LocationProviderClientRemoveLocationUpdatesInternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer)
            )
            HTFlex(5) -> RequestLocationUpdatesCompleted(
                LocationProviderClientRequestLocationUpdatesInternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer)
            )
            HTFlex(6) -> AvailabilityChange(
                ExternalCallId.Parser.parse(buffer),
                HTResult.Parser(HTBoolean.Parser, AndroidError.Parser).parse(buffer)
            )
            // A tag outside 0 to 7 reaches the else branch and throws
            // UnsupportedOperationException after the tag is read but before any field. Because of
            // that else, a new variant compiles without a branch here and fails only when its tag
            // is parsed.
            HTFlex(7) -> LocationChange(
                ExternalCallId.Parser.parse(buffer),
                HTResult.Parser(AndroidLocation.Parser, AndroidError.Parser).parse(buffer)
            )
            else -> throw UnsupportedOperationException("Unknown tag for LocationProviderClientAction")
        }
    }
}
