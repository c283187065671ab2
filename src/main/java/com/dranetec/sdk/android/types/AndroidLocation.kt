package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class AndroidLocation(
    val accuracy: HTFloat,
    val altitude: HTDouble,
    val bearing: HTFloat,
    val bearingAccuracyDegrees: HTOptional<HTFloat>,
    val elapsedRealtimeAgeMillis: HTOptional<HTLong>,
    val elapsedRealtimeMillis: HTOptional<HTLong>,
    val elapsedRealtimeNanos: HTLong,
    val elapsedRealtimeUncertaintyNanos: HTOptional<HTDouble>,
    val hasAccuracy: HTBoolean,
    val hasAltitude: HTBoolean,
    val hasBearing: HTBoolean,
    val hasBearingAccuracy: HTOptional<HTBoolean>,
    val hasElapsedRealtimeUncertaintyNanos: HTOptional<HTBoolean>,
    val hasSpeed: HTBoolean,
    val hasSpeedAccuracy: HTOptional<HTBoolean>,
    val hasVerticalAccuracy: HTOptional<HTBoolean>,
    val latitude: HTDouble,
    val longitude: HTDouble,
    val provider: HTOptional<HTString>,
    val speed: HTFloat,
    val speedAccuracyMetersPerSecond: HTOptional<HTFloat>,
    val time: HTLong,
    val verticalAccuracyMeters: HTOptional<HTFloat>,
    val complete: HTOptional<HTBoolean>,
    val mocked: HTBoolean
) : HTPrintable {

    override fun byteCount(): Int =
        accuracy.byteCount() +
                altitude.byteCount() +
                bearing.byteCount() +
                bearingAccuracyDegrees.byteCount() +
                elapsedRealtimeAgeMillis.byteCount() +
                elapsedRealtimeMillis.byteCount() +
                elapsedRealtimeNanos.byteCount() +
                elapsedRealtimeUncertaintyNanos.byteCount() +
                hasAccuracy.byteCount() +
                hasAltitude.byteCount() +
                hasBearing.byteCount() +
                hasBearingAccuracy.byteCount() +
                hasElapsedRealtimeUncertaintyNanos.byteCount() +
                hasSpeed.byteCount() +
                hasSpeedAccuracy.byteCount() +
                hasVerticalAccuracy.byteCount() +
                latitude.byteCount() +
                longitude.byteCount() +
                provider.byteCount() +
                speed.byteCount() +
                speedAccuracyMetersPerSecond.byteCount() +
                time.byteCount() +
                verticalAccuracyMeters.byteCount() +
                complete.byteCount() +
                mocked.byteCount()


    // Field order here is the wire format and must match Parser.parse.
    override fun print(buffer: ByteBuffer) {
        accuracy.print(buffer)
        altitude.print(buffer)
        bearing.print(buffer)
        bearingAccuracyDegrees.print(buffer)
        elapsedRealtimeAgeMillis.print(buffer)
        elapsedRealtimeMillis.print(buffer)
        elapsedRealtimeNanos.print(buffer)
        elapsedRealtimeUncertaintyNanos.print(buffer)
        hasAccuracy.print(buffer)
        hasAltitude.print(buffer)
        hasBearing.print(buffer)
        hasBearingAccuracy.print(buffer)
        hasElapsedRealtimeUncertaintyNanos.print(buffer)
        hasSpeed.print(buffer)
        hasSpeedAccuracy.print(buffer)
        hasVerticalAccuracy.print(buffer)
        latitude.print(buffer)
        longitude.print(buffer)
        provider.print(buffer)
        speed.print(buffer)
        speedAccuracyMetersPerSecond.print(buffer)
        time.print(buffer)
        verticalAccuracyMeters.print(buffer)
        complete.print(buffer)
        mocked.print(buffer)
    }

    object Parser : com.dranetec.sdk.android.types.Parser<AndroidLocation> {
        override fun parse(buffer: ByteBuffer): AndroidLocation = AndroidLocation(
            HTFloat.Parser.parse(buffer),
            HTDouble.Parser.parse(buffer),
            HTFloat.Parser.parse(buffer),
            HTOptional.Parser(HTFloat.Parser).parse(buffer),
            HTOptional.Parser(HTLong.Parser).parse(buffer),
            HTOptional.Parser(HTLong.Parser).parse(buffer),
            HTLong.Parser.parse(buffer),
            HTOptional.Parser(HTDouble.Parser).parse(buffer),
            HTBoolean.Parser.parse(buffer),
            HTBoolean.Parser.parse(buffer),
            HTBoolean.Parser.parse(buffer),
            HTOptional.Parser(HTBoolean.Parser).parse(buffer),
            HTOptional.Parser(HTBoolean.Parser).parse(buffer),
            HTBoolean.Parser.parse(buffer),
            HTOptional.Parser(HTBoolean.Parser).parse(buffer),
            HTOptional.Parser(HTBoolean.Parser).parse(buffer),
            HTDouble.Parser.parse(buffer),
            HTDouble.Parser.parse(buffer),
            HTOptional.Parser(HTString.Parser).parse(buffer),
            HTFloat.Parser.parse(buffer),
            HTOptional.Parser(HTFloat.Parser).parse(buffer),
            HTLong.Parser.parse(buffer),
            HTOptional.Parser(HTFloat.Parser).parse(buffer),
            HTOptional.Parser(HTBoolean.Parser).parse(buffer),
            HTBoolean.Parser.parse(buffer)
        )
    }

}
