package com.dranetec.sdk.android.push.firebase

import com.dranetec.sdk.android.location.services.callId
import com.dranetec.sdk.android.location.services.pluginId
import com.dranetec.sdk.android.handEffect
import com.dranetec.sdk.android.runtime.bridge.ShadowNativeRuntimeApi
import com.dranetec.sdk.android.startSdk
import com.dranetec.sdk.android.types.*
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebasePushServiceTest {

    @Before
    fun start() = startSdk()

    private fun tokens() = ShadowNativeRuntimeApi.received.filterIsInstance<Action.GetPushTokenCompleted>()

    @Test
    fun theTokenReachesTheCoreFromTheRegisteredPlugin() {
        val pushId = pluginId(PluginType.PushService)
        handEffect(Effect.GetPushToken(AndroidShellGetPushTokenInternalCallId(callId("token")), PluginRequest(HTUnit, pushId)))

        val completed = tokens().single()
        assertEquals("token", completed.androidShellGetPushTokenInternalCallId.rawValue.value.decodeToString())
        assertEquals(pushId, completed.pluginResponseHTOptionalHTString.pluginId)
        val token = ((completed.pluginResponseHTOptionalHTString.response as HTResult.Success).success as HTOptional.Some).some.value
        assertTrue(token.isNotEmpty())
    }

    @Test
    fun anUnknownPluginIdIsNotAnswered() {
        handEffect(Effect.GetPushToken(AndroidShellGetPushTokenInternalCallId(callId("token")), PluginRequest(HTUnit, UUID.randomUUID().toHtUUID())))
        assertEquals(emptyList<Action>(), tokens())
    }
}
