/*
 * Opens the settings SQLite database at version 2 without creating or altering any tables, since
 * every lifecycle callback is empty.
 */
package com.dranetec.sdk.android.runtime.migration

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

internal class DatabaseHelper(private val mContext: Context) : SQLiteOpenHelper(
    mContext,
    DATABASE_NAME,
    null,
    DATABASE_VERSION
) {

    override fun onCreate(db: SQLiteDatabase) {
        // No-op
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // No-op
    }

    /**
     * Overriding this avoids SQLiteOpenHelper's default exception on downgrade, so a file from a
     * newer version still opens.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // No-op
    }

    companion object {
        private const val DATABASE_NAME = "dranetec-settings.db"
        private const val DATABASE_VERSION = 2
    }
}
