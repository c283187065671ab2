/*
 * Defines six location-provider requests that are serialized to and from a ByteBuffer, each
 * pairing its own call id with a plugin request. The encoding is a numeric tag wrapped in HTFlex
 * (0 through 5, in declaration order), then the call id, then the plugin request. byteCount sizes
 * that sequence, print writes it, and Parser reads it back in the same order. All three must agree
 * on each variant's tag number and field order, so adding or reordering a variant means updating
 * each when block together.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * Being sealed lets each when below cover every variant without an else branch, except Parser,
 * which works from a raw integer tag.
 */
sealed class LocationProviderClientEffect: HTPrintable {

  /**
   * Written with tag 0. FlushLocations, GetLocationAvailability and RemoveLocationUpdates all
   * carry PluginRequest<HTUnit>, so only the tag tells them apart on the wire.
   */
  data class FlushLocations(val locationProviderClientFlushLocationsInternalCallId: LocationProviderClientFlushLocationsInternalCallId, val pluginRequestHTUnit: PluginRequest<HTUnit>) : LocationProviderClientEffect()
  data class GetCurrentLocation(val locationProviderClientGetCurrentLocationInternalCallId: LocationProviderClientGetCurrentLocationInternalCallId, val pluginRequestAndroidCurrentLocationRequest: PluginRequest<AndroidCurrentLocationRequest>) : LocationProviderClientEffect()
  data class GetLastLocation(val locationProviderClientGetLastLocationInternalCallId: LocationProviderClientGetLastLocationInternalCallId, val pluginRequestAndroidLastLocationRequest: PluginRequest<AndroidLastLocationRequest>) : LocationProviderClientEffect()
  data class GetLocationAvailability(val locationProviderClientGetLocationAvailabilityInternalCallId: LocationProviderClientGetLocationAvailabilityInternalCallId, val pluginRequestHTUnit: PluginRequest<HTUnit>) : LocationProviderClientEffect()
  data class RemoveLocationUpdates(val locationProviderClientRemoveLocationUpdatesInternalCallId: LocationProviderClientRemoveLocationUpdatesInternalCallId, val pluginRequestHTUnit: PluginRequest<HTUnit>) : LocationProviderClientEffect()
  data class RequestLocationUpdates(val locationProviderClientRequestLocationUpdatesInternalCallId: LocationProviderClientRequestLocationUpdatesInternalCallId, val pluginRequestAndroidLocationRequest: PluginRequest<AndroidLocationRequest>) : LocationProviderClientEffect()

  /**
   * Adds the size of the encoded tag, the call id and the plugin request, mirroring print term for
   * term. For example, GetLastLocation yields HTFlex(2).byteCount() plus its id's byteCount() plus
   * its request's byteCount(). Any mismatch with print would leave a buffer sized from this value
   * too small or with unused bytes.
   */
  override fun byteCount(): Int =
      when(this) {
      is FlushLocations -> HTFlex(0).byteCount() +  locationProviderClientFlushLocationsInternalCallId.byteCount() + pluginRequestHTUnit.byteCount()
      is GetCurrentLocation -> HTFlex(1).byteCount() +  locationProviderClientGetCurrentLocationInternalCallId.byteCount() + pluginRequestAndroidCurrentLocationRequest.byteCount()
      is GetLastLocation -> HTFlex(2).byteCount() +  locationProviderClientGetLastLocationInternalCallId.byteCount() + pluginRequestAndroidLastLocationRequest.byteCount()
      is GetLocationAvailability -> HTFlex(3).byteCount() +  locationProviderClientGetLocationAvailabilityInternalCallId.byteCount() + pluginRequestHTUnit.byteCount()
      is RemoveLocationUpdates -> HTFlex(4).byteCount() +  locationProviderClientRemoveLocationUpdatesInternalCallId.byteCount() + pluginRequestHTUnit.byteCount()
      is RequestLocationUpdates -> HTFlex(5).byteCount() +  locationProviderClientRequestLocationUpdatesInternalCallId.byteCount() + pluginRequestAndroidLocationRequest.byteCount()
    }
  
  /**
   * Writes the tag first, then the call id, then the plugin request. Parser reads these back in
   * exactly this order, so changing the order here without changing Parser would corrupt decoding.
   */
  override fun print(buffer: ByteBuffer) {
    when (this) {
      is FlushLocations -> {
        HTFlex(0).print(buffer)
        locationProviderClientFlushLocationsInternalCallId.print(buffer)
        pluginRequestHTUnit.print(buffer)
      }
      is GetCurrentLocation -> {
        HTFlex(1).print(buffer)
        locationProviderClientGetCurrentLocationInternalCallId.print(buffer)
        pluginRequestAndroidCurrentLocationRequest.print(buffer)
      }
      is GetLastLocation -> {
        HTFlex(2).print(buffer)
        locationProviderClientGetLastLocationInternalCallId.print(buffer)
        pluginRequestAndroidLastLocationRequest.print(buffer)
      }
      is GetLocationAvailability -> {
        HTFlex(3).print(buffer)
        locationProviderClientGetLocationAvailabilityInternalCallId.print(buffer)
        pluginRequestHTUnit.print(buffer)
      }
      is RemoveLocationUpdates -> {
        HTFlex(4).print(buffer)
        locationProviderClientRemoveLocationUpdatesInternalCallId.print(buffer)
        pluginRequestHTUnit.print(buffer)
      }
      is RequestLocationUpdates -> {
        HTFlex(5).print(buffer)
        locationProviderClientRequestLocationUpdatesInternalCallId.print(buffer)
        pluginRequestAndroidLocationRequest.print(buffer)
      }
    }
  }

  /**
   * Stateless singleton that rebuilds a variant from the bytes print produced, reading from the
   * buffer passed in.
   */
  object Parser: com.dranetec.sdk.android.types.Parser<LocationProviderClientEffect>{
    override fun parse(buffer: ByteBuffer): LocationProviderClientEffect {
      // Reads the tag first, then selects which call-id parser and which payload parser to apply
      // to the bytes that follow.
      return when(HTFlex.Parser.parse(buffer).value){
        // Kotlin evaluates constructor arguments left to right, so the call id is read before the
        // plugin request, matching print. The PluginRequest parser is built around the payload's
        // own parser, which here is HTUnit.Parser.
        0 -> FlushLocations(LocationProviderClientFlushLocationsInternalCallId.Parser.parse(buffer), com.dranetec.sdk.android.types.PluginRequest.Parser(com.dranetec.sdk.android.types.HTUnit.Parser).parse(buffer))
        1 -> GetCurrentLocation(LocationProviderClientGetCurrentLocationInternalCallId.Parser.parse(buffer), com.dranetec.sdk.android.types.PluginRequest.Parser(com.dranetec.sdk.android.types.AndroidCurrentLocationRequest.Parser).parse(buffer))
        2 -> GetLastLocation(LocationProviderClientGetLastLocationInternalCallId.Parser.parse(buffer), com.dranetec.sdk.android.types.PluginRequest.Parser(com.dranetec.sdk.android.types.AndroidLastLocationRequest.Parser).parse(buffer))
        3 -> GetLocationAvailability(LocationProviderClientGetLocationAvailabilityInternalCallId.Parser.parse(buffer), com.dranetec.sdk.android.types.PluginRequest.Parser(com.dranetec.sdk.android.types.HTUnit.Parser).parse(buffer))
        4 -> RemoveLocationUpdates(LocationProviderClientRemoveLocationUpdatesInternalCallId.Parser.parse(buffer), com.dranetec.sdk.android.types.PluginRequest.Parser(com.dranetec.sdk.android.types.HTUnit.Parser).parse(buffer))
        5 -> RequestLocationUpdates(LocationProviderClientRequestLocationUpdatesInternalCallId.Parser.parse(buffer), com.dranetec.sdk.android.types.PluginRequest.Parser(com.dranetec.sdk.android.types.AndroidLocationRequest.Parser).parse(buffer))
        else -> throw UnsupportedOperationException("Unknown tag for LocationProviderClientEffect")
      }
    }
  }
  
}
