/*
 * Registers this push service with DraneTec when constructed and gets the Firebase messaging
 * token, passing it to the caller as a Result. Errors thrown while starting the request become
 * failures here, and the asynchronous outcome arrives through asResult.
 */
package com.dranetec.sdk.android.push.firebase

import com.google.firebase.messaging.FirebaseMessaging
import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.plugin.PluginInfo
import com.dranetec.sdk.android.push.PushService
import com.dranetec.sdk.android.push.firebase.common.asResult

import kotlin.Result

internal class FirebasePushService : PushService {

    private val mavenArtifactId: String = "push-service-firebase"

    /**
     * Registration runs in init, so each new instance registers itself again.
     */
    init {
        DraneTec.registerPushService(
            PluginInfo(
                this,
                artifactId = mavenArtifactId,
                version = "7.13.0",
                metadataJson = "{\"firebase_messaging_version\":\"23.1.1\"}"
            )
        )
    }

    override fun getToken(callback: (Result<String>) -> Unit) {
        // Catches only errors thrown synchronously, such as from getInstance; the task's later
        // success or failure is reported by asResult.
        runCatching {
            FirebaseMessaging.getInstance()
                .token
                .asResult { callback(it) }
        }.onFailure {
            callback(Result.failure(it))
        }
    }
}
