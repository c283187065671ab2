// Stands in for Google Play services' Firebase messaging library (firebase-messaging): the real client library only talks to the Google Play services app on a phone.
package com.google.firebase.messaging

import android.app.ActivityThread
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/** The token is made once per install and kept in the application's SharedPreferences. */
class FirebaseMessaging private constructor(private val context: Context) {

    val token: Task<String>
        get() {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val token = synchronized(FirebaseMessaging) {
                preferences.getString(TOKEN, null)
                    ?: UUID.randomUUID().toString().also { preferences.edit().putString(TOKEN, it).commit() }
            }
            return Tasks.forResult(token)
        }

    companion object {
        private const val PREFERENCES = "com.google.firebase.messaging"
        private const val TOKEN = "token"

        @JvmStatic
        fun getInstance(): FirebaseMessaging =
            FirebaseMessaging(
                ActivityThread.currentApplication()
                    ?: throw IllegalStateException("FirebaseMessaging needs a running application")
            )
    }
}
