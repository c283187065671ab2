package com.dranetec.sdk.android.runtime.migration

import android.content.ContentValues
import com.dranetec.sdk.android.handEffect
import com.dranetec.sdk.android.newCallId
import com.dranetec.sdk.android.reply
import com.dranetec.sdk.android.startSdk
import com.dranetec.sdk.android.types.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    @Test
    fun answersTheStateTheLegacySdkLeftInItsDatabase() {
        val app = RuntimeEnvironment.getApplication()
        app.openOrCreateDatabase("dranetec-settings.db", 0, null).use { db ->
            db.execSQL("CREATE TABLE Settings (KEY TEXT PRIMARY KEY, VALUE TEXT)")
            mapOf(
                "device_id" to "device-1",
                "key_meta_data" to """{"vehicle": "bike"}""",
                "key_name" to "Courier 7",
                "publishable_key" to "pk_live_1",
            ).forEach { (key, value) -> db.insert("Settings", null, ContentValues().apply { put("KEY", key); put("VALUE", value) }) }
            db.version = 2
        }
        startSdk()

        val callId = newCallId()
        handEffect(Effect.GetPreRustSdkState(AndroidShellGetPreRustSdkStateInternalCallId(callId)))
        assertEquals(
            PreRustSdkState(
                deviceId = HTOptional.Some(HTString("device-1")),
                metadata = HTOptional.Some(HTMap(mapOf(HTString("vehicle") to HTJson.String(HTString("bike"))))),
                name = HTOptional.Some(HTString("Courier 7")),
                publishableKey = HTOptional.Some(HTString("pk_live_1")),
            ),
            reply<Action.GetPreRustSdkStateCompleted>(callId).component2()
        )
    }
}
