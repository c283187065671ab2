/*
 * Builds a BatteryStatus snapshot from two sources: integer properties read from BatteryManager
 * and extras read from a battery status broadcast Intent. getBatteryStatus gets the application
 * context and the BatteryManager, zips the two results and passes them on through flatMap. The
 * closure classes in this package each wrap one platform call, and
 * BatteryApiGetBatteryStatusClosure5x1x1 ends the chain by calling the internal
 * createBatteryStatus. Every reading becomes an HTOptional field, so a reading that is not there
 * leaves one field empty rather than dropping the whole BatteryStatus.
 */
package com.dranetec.sdk.android.api

import android.content.Context
import android.content.Intent
import android.os.BatteryManager

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getApplicationContext
import com.dranetec.sdk.android.dependency.getBatteryManager
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.runtime.callSystemApiNullable
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.BatteryStatus
import com.dranetec.sdk.android.types.BatteryStatusCapacity
import com.dranetec.sdk.android.types.BatteryStatusHealth
import com.dranetec.sdk.android.types.BatteryStatusIsPlugged
import com.dranetec.sdk.android.types.BatteryStatusIsPresent
import com.dranetec.sdk.android.types.BatteryStatusLegacyStatus
import com.dranetec.sdk.android.types.BatteryStatusLevel
import com.dranetec.sdk.android.types.BatteryStatusScale
import com.dranetec.sdk.android.types.BatteryStatusStatus
import com.dranetec.sdk.android.types.HTInt
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.HTResult
import com.dranetec.sdk.android.types.toHtBoolean
import com.dranetec.sdk.android.types.toHtInt
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.types.toHtResult
import com.dranetec.sdk.android.types.toHtString
import com.dranetec.sdk.android.util.getBooleanExtraNullable
import com.dranetec.sdk.android.util.getIntExtraNullable
import com.dranetec.sdk.android.util.zip.zip

/**
 * Kotlin resolves a call with no arguments to this overload rather than to the defaulted one
 * below, so both routes use the same two suppliers.
 */
fun getBatteryStatus() = getBatteryStatus(::getApplicationContext, ::getBatteryManager)

/**
 * Both suppliers are called at once, context first, and zip combines their results, which flatMap
 * then hands to BatteryApiGetBatteryStatusClosure5; because the suppliers are parameters, a caller
 * can substitute either one.
 */
fun getBatteryStatus(
    getApplicationContext: () -> Result<Context, AndroidError> = ::getApplicationContext,
    getBatteryManager: () -> Result<BatteryManager, AndroidError> = ::getBatteryManager,
) =
    zip(
        getApplicationContext(),
        getBatteryManager()
    ).flatMap(BatteryApiGetBatteryStatusClosure5)

/**
 * With an Intent, this reads six extras, each through callSystemApiNullable tagged with an
 * AndroidSystemApi descriptor that names the extra, then zips the results into a BatteryStatus
 * together with the given capacity and status. Without an Intent it returns Success with only
 * capacity and status set. Its parameter order is status then capacity, the reverse of the private
 * overload.
 */
internal fun createBatteryStatus(
    status: BatteryStatusStatus?,
    capacity: BatteryStatusCapacity?,
    batteryStatusIntent: Intent?,
): Result<BatteryStatus, AndroidError> {
    if (batteryStatusIntent != null) {
        // read before the other extras
        val legacyStatusResult = callSystemApiNullable(
            AndroidSystemApi.IntentGetIntExtra(
                "status".toHtString()
            )
        ) {
            // If getIntExtraNullable yields null, the ?. chain stops and the block returns null
            // instead of a BatteryStatusLegacyStatus.
            batteryStatusIntent.getIntExtraNullable(BatteryManager.EXTRA_STATUS)?.toHtInt()
                ?.let { status ->
                    BatteryStatusLegacyStatus(status)
                }
        }
        // The map below destructures the results in this same order (health, isPlugged, isPresent,
        // legacyStatus, level, scale), so legacyStatusResult must stay fourth, and any added or
        // reordered argument needs the same change there.
        return zip(
            callSystemApiNullable(
                AndroidSystemApi.IntentGetIntExtra(
                    "health".toHtString()
                )
            ) {
                batteryStatusIntent.getIntExtraNullable(BatteryManager.EXTRA_HEALTH)
                    ?.toHtInt()
                    ?.let {
                        BatteryStatusHealth(it)
                    }
            },
            callSystemApiNullable(
                AndroidSystemApi.IntentGetIntExtra(
                    "plugged".toHtString()
                )
            ) {
                batteryStatusIntent.getIntExtraNullable(BatteryManager.EXTRA_PLUGGED)
                    ?.toHtInt()
                    ?.let {
                        BatteryStatusIsPlugged(it)
                    }
            },
            callSystemApiNullable(
                AndroidSystemApi.IntentGetBooleanExtra(
                    "present".toHtString()
                )
            ) {
                // Presence is the only boolean extra, so it goes through IntentGetBooleanExtra and
                // toHtBoolean instead of the integer path.
                batteryStatusIntent.getBooleanExtraNullable(BatteryManager.EXTRA_PRESENT)
                    ?.toHtBoolean()
                    ?.let {
                        BatteryStatusIsPresent(it)
                    }
            },
            legacyStatusResult,
            callSystemApiNullable(
                AndroidSystemApi.IntentGetIntExtra(
                    "level".toHtString()
                )
            ) {
                batteryStatusIntent.getIntExtraNullable(BatteryManager.EXTRA_LEVEL)?.toHtInt()
                    ?.let { level ->
                        BatteryStatusLevel(level)
                    }
            },
            callSystemApiNullable(
                AndroidSystemApi.IntentGetIntExtra(
                    "scale".toHtString()
                )
            ) {
                batteryStatusIntent.getIntExtraNullable(BatteryManager.EXTRA_SCALE)
                    ?.toHtInt()
                    ?.let {
                        BatteryStatusScale(it)
                    }
            }
        ).map { (health, isPlugged, isPresent, legacyStatus, level, scale) ->
            createBatteryStatus(
                capacity,
                legacyStatus,
                level,
                health,
                isPlugged,
                isPresent,
                scale,
                status
            )
        }
    } else {
        // With no Intent there are no extras to read, so the six fields that come from the Intent
        // are passed as null, and this branch always succeeds.
        return Result.Success(
            createBatteryStatus(
                capacity,
                null,
                null,
                null,
                null,
                null,
                null,
                status
            )
        )
    }
}

/**
 * Arguments are positional, with capacity first and status last, so both call sites above must
 * keep this order; each field, null or not, goes through toHtOptional.
 */
private fun createBatteryStatus(
    capacity: BatteryStatusCapacity?,
    legacyStatus: BatteryStatusLegacyStatus?,
    level: BatteryStatusLevel?,
    health: BatteryStatusHealth?,
    isPlugged: BatteryStatusIsPlugged?,
    isPresent: BatteryStatusIsPresent?,
    scale: BatteryStatusScale?,
    status: BatteryStatusStatus?
) = BatteryStatus(
    capacity = capacity.toHtOptional(),
    health = health.toHtOptional(),
    isPlugged = isPlugged.toHtOptional(),
    isPresent = isPresent.toHtOptional(),
    legacyStatus = legacyStatus.toHtOptional(),
    level = level.toHtOptional(),
    scale = scale.toHtOptional(),
    status = status.toHtOptional()
)

/**
 * Queries the status property inside callSystemApi, tagged as BatteryManagerGetBatteryStatus, and
 * converts the outcome with toHtResult; on older platforms the value is an empty optional, not an
 * error.
 */
private fun getBatteryStatusField(batteryManager: BatteryManager): HTResult<HTOptional<HTInt>, AndroidError> {
    return callSystemApi<HTOptional<HTInt>>(AndroidSystemApi.BatteryManagerGetBatteryStatus) {
        // BATTERY_PROPERTY_STATUS is only queried from API level 26 (Android O) on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
                .toHtInt().toHtOptional()
        } else {
            null.toHtOptional()
        }
    }.toHtResult()
}
