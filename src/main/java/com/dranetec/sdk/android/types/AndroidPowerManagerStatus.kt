/*
 * Writes a snapshot of power-manager readings to a ByteBuffer as thirteen fields in a fixed
 * sequence, and reads it back. print writes the fields in declaration order, byteCount adds up
 * their sizes, and Parser reads them back in that same order, so all three must list the fields
 * identically. Only isScreenOn is a plain HTBoolean; every other field goes through HTOptional on
 * both sides.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

data class AndroidPowerManagerStatus(
  val batteryDischargePrediction: HTOptional<HTLong>,
  val currentThermalStatus: HTOptional<HTInt>,
  val locationPowerSaveMode: HTOptional<HTInt>,
  val isBatteryDischargePredictionPersonalized: HTOptional<HTBoolean>,
  val isDeviceIdleMode: HTOptional<HTBoolean>,
  val isDeviceLightIdleMode: HTOptional<HTBoolean>,
  val isIgnoringBatteryOptimizations: HTOptional<HTBoolean>,
  val isInteractive: HTOptional<HTBoolean>,
  val isLowPowerStandbyEnabled: HTOptional<HTBoolean>,
  val isPowerSaveMode: HTOptional<HTBoolean>,
  val isRebootingUserspaceSupported: HTOptional<HTBoolean>,
  val isScreenOn: HTBoolean,
  val isSustainedPerformanceModeSupported: HTOptional<HTBoolean>,
) : HTPrintable {
  /**
   * Each field is written right after the previous one, so reordering lines here without the same
   * change in Parser.parse makes every later field be read from the wrong bytes.
   */
  override fun print(buffer: ByteBuffer) {
    this.batteryDischargePrediction.print(buffer)
    this.currentThermalStatus.print(buffer)
    this.locationPowerSaveMode.print(buffer)
    this.isBatteryDischargePredictionPersonalized.print(buffer)
    this.isDeviceIdleMode.print(buffer)
    this.isDeviceLightIdleMode.print(buffer)
    this.isIgnoringBatteryOptimizations.print(buffer)
    this.isInteractive.print(buffer)
    this.isLowPowerStandbyEnabled.print(buffer)
    this.isPowerSaveMode.print(buffer)
    this.isRebootingUserspaceSupported.print(buffer)
    // Unwrapped here and in parse alike; wrapping it on one side only would shift every field
    // after it.
    this.isScreenOn.print(buffer)
    this.isSustainedPerformanceModeSupported.print(buffer)
  }
  /**
   * Sums each field's own byteCount, so a new field must be added here as well as in print and the
   * parser.
   */
  override fun byteCount(): Int = (
    this.batteryDischargePrediction.byteCount() +
    this.currentThermalStatus.byteCount() +
    this.locationPowerSaveMode.byteCount() +
    this.isBatteryDischargePredictionPersonalized.byteCount() +
    this.isDeviceIdleMode.byteCount() +
    this.isDeviceLightIdleMode.byteCount() +
    this.isIgnoringBatteryOptimizations.byteCount() +
    this.isInteractive.byteCount() +
    this.isLowPowerStandbyEnabled.byteCount() +
    this.isPowerSaveMode.byteCount() +
    this.isRebootingUserspaceSupported.byteCount() +
    this.isScreenOn.byteCount() +
    this.isSustainedPerformanceModeSupported.byteCount()
  )
  object Parser : com.dranetec.sdk.android.types.Parser<AndroidPowerManagerStatus> {
    // Kotlin evaluates named arguments in the order they are written, so this listing is the read
    // order; each call reads from where the previous one left the buffer.
    override fun parse(buffer: ByteBuffer) = AndroidPowerManagerStatus(
      batteryDischargePrediction = HTOptional.Parser(HTLong.Parser).parse(buffer),
      currentThermalStatus = HTOptional.Parser(HTInt.Parser).parse(buffer),
      locationPowerSaveMode = HTOptional.Parser(HTInt.Parser).parse(buffer),
      isBatteryDischargePredictionPersonalized = HTOptional.Parser(HTBoolean.Parser).parse(buffer),
      isDeviceIdleMode = HTOptional.Parser(HTBoolean.Parser).parse(buffer),
      isDeviceLightIdleMode = HTOptional.Parser(HTBoolean.Parser).parse(buffer),
      isIgnoringBatteryOptimizations = HTOptional.Parser(HTBoolean.Parser).parse(buffer),
      isInteractive = HTOptional.Parser(HTBoolean.Parser).parse(buffer),
      isLowPowerStandbyEnabled = HTOptional.Parser(HTBoolean.Parser).parse(buffer),
      isPowerSaveMode = HTOptional.Parser(HTBoolean.Parser).parse(buffer),
      isRebootingUserspaceSupported = HTOptional.Parser(HTBoolean.Parser).parse(buffer),
      isScreenOn = HTBoolean.Parser.parse(buffer),
      isSustainedPerformanceModeSupported = HTOptional.Parser(HTBoolean.Parser).parse(buffer),
    )
  }
}
