/*
 * Reads four string values from the Settings key-value table of a SQLite database opened through
 * DatabaseHelper. getPreRustSdkState wraps them in a PreRustSdkState and reports it as a
 * GetPreRustSdkStateCompleted action. The database and action handler are injectable providers.
 * Each key is looked up with getStringFromPreRustDatabase, and the database is closed before the
 * values are converted to Ht types. A failed lookup becomes null through toNullable, so only a
 * failure to open the database, or the handleAction result, decides the outcome.
 */
package com.dranetec.sdk.android.runtime.migration

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.dranetec.sdk.android.Json
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getApplicationContext
import com.dranetec.sdk.android.runtime.getDefaultHandleAction
import com.dranetec.sdk.android.runtime.toAndroidException
import com.dranetec.sdk.android.runtime.tryAsResult
import com.dranetec.sdk.android.toHtJson
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidShellGetPreRustSdkStateInternalCallId
import com.dranetec.sdk.android.types.PreRustSdkState
import com.dranetec.sdk.android.types.toHtMap
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.types.toHtString

internal fun getPreRustDatabase() =
    getPreRustDatabase(::getApplicationContext)

/**
 * A Failure from the context provider short-circuits through flatMap before DatabaseHelper is
 * built.
 */
internal fun getPreRustDatabase(applicationContext: () -> Result<Context, AndroidError>): Result<SQLiteDatabase, AndroidError> =
    applicationContext()
        .flatMap { context ->
            tryAsResult {
                DatabaseHelper(context).readableDatabase
            }
        }

internal fun getPreRustSdkState(
    internalCallId: AndroidShellGetPreRustSdkStateInternalCallId,
    legacyDatabase: () -> Result<SQLiteDatabase, AndroidError> = ::getPreRustDatabase,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
): Result<Unit, AndroidError> = legacyDatabase().flatMap { db ->
    val deviceId: String? =
        getStringFromPreRustDatabase(db, KEY_DEVICE_ID).toNullable()

    // A null stored value stays null rather than being parsed as JSON.
    val deprecatedMetadata: Json.Object? =
        getStringFromPreRustDatabase(db, KEY_METADATA).map { jsonStr ->
            jsonStr?.let { Json.fromString(it) }
        }.toNullable()

    val deprecatedName: String? =
        getStringFromPreRustDatabase(db, KEY_NAME).toNullable()

    val publishableKey: String? =
        getStringFromPreRustDatabase(db, KEY_PUBLISHABLE_KEY).toNullable()

    // Closing happens after all four reads and before the state is built. The Result of close is
    // not used, so a close failure is discarded.
    tryAsResult { db.close() }

    val preRustSdkState = PreRustSdkState(
        deviceId = deviceId?.toHtString().toHtOptional(),
        metadata = deprecatedMetadata?.fields
            ?.map { entry ->
                entry.key.toHtString() to entry.value.toHtJson()
            }
            ?.toMap()
            ?.toHtMap()
            .toHtOptional(),
        name = deprecatedName?.toHtString().toHtOptional(),
        publishableKey = publishableKey?.toHtString().toHtOptional(),
    )
    val action = Action.GetPreRustSdkStateCompleted(
        internalCallId,
        preRustSdkState
    )
    // The Result of handleAction becomes the result of the whole function.
    handleAction(action)
}

internal fun getStringFromPreRustDatabase(
    mDb: SQLiteDatabase,
    key: String
): Result<String?, AndroidError> {
    return try {
        val cursor = mDb.query(
            TABLE_NAME,
            arrayOf(VALUE),
            "$KEY = ?",
            arrayOf(key),
            null,
            null,
            null
        )
        // Only the first matching row is read. No row gives Success(null), which looks the same as
        // a stored null value.
        val result = if (cursor.moveToFirst()) {
            cursor.getString(0)
        } else {
            null
        }
        cursor.close()
        Result.Success(result)
    } catch (e: Exception) {
        Result.Failure(AndroidError.Exception(e.toAndroidException()))
    }
}

/**
 * Read errors turn into null, so a failed lookup is indistinguishable from a missing key.
 */
private fun <T> Result<T, AndroidError>.toNullable(): T? = when (this) {
    is Result.Success -> this.success
    is Result.Failure -> null
}

/**
 * These are the table and column names queried above. The KEY_ constants are values matched in the
 * KEY column, not column names.
 */
private const val TABLE_NAME = "Settings"
private const val KEY = "KEY"
private const val KEY_DEVICE_ID = "device_id"
private const val KEY_METADATA = "key_meta_data"
private const val KEY_NAME = "key_name"
private const val KEY_PUBLISHABLE_KEY = "publishable_key"
private const val VALUE = "VALUE"
