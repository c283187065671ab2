package com.dranetec.sdk.android.activity.google

import android.content.Intent
import android.os.Looper
import com.dranetec.sdk.android.location.services.callId
import com.dranetec.sdk.android.handEffect
import com.dranetec.sdk.android.runtime.bridge.ShadowNativeRuntimeApi
import com.dranetec.sdk.android.startSdk
import com.dranetec.sdk.android.types.*
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityServiceGoogleTest {

    private fun sendResult(walking: Int) {
        ActivityRecognition.getClient(RuntimeEnvironment.getApplication())
            .sendActivityResult(ActivityRecognitionResult(1_000L, mapOf(DetectedActivity.WALKING to walking, DetectedActivity.STILL to 20)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun resultsReachTheCoreWhileSubscribed() {
        startSdk()
        handEffect(Effect.SubscribeToActivity(UpdatePeriodMillis(HTLong(10_000)), AndroidShellSubscribeToActivityInternalCallId(callId("subscribe"))))
        sendResult(walking = 80)
        handEffect(Effect.UnsubscribeFromActivity(AndroidShellUnsubscribeFromActivityInternalCallId(callId("unsubscribe"))))
        sendResult(walking = 60)

        val received = ShadowNativeRuntimeApi.received
        val subscribed = received.filterIsInstance<Action.SubscribeToActivityCompleted>().single()
        assertEquals("subscribe", subscribed.androidShellSubscribeToActivityInternalCallId.rawValue.value.decodeToString())
        assertEquals(HTResult.Success<HTUnit, AndroidError>(HTUnit), subscribed.hTResultHTUnitAndroidError)
        val info = (received.filterIsInstance<Action.OnActivityChanged>().single().hTResultHTOptionalHTActivityInfoAndroidError
            as HTResult.Success).success as HTOptional.Some
        assertEquals(HTOptional.Some(HTLong(1_000L)), info.some.receivedAt)
        assertEquals(HTOptional.Some(HTInt(80)), info.some.walkingConfidence)
        assertEquals(HTOptional.Some(HTInt(20)), info.some.stillConfidence)
        assertEquals(HTOptional.Some(HTInt(0)), info.some.runningConfidence)
        val unsubscribed = received.filterIsInstance<Action.UnsubscribeFromActivityCompleted>().single()
        assertEquals(HTResult.Success<HTUnit, AndroidError>(HTUnit), unsubscribed.hTResultHTUnitAndroidError)
    }

    @Test
    fun anIntentWithoutAResultReachesTheCoreAsNoActivity() {
        startSdk()
        handEffect(Effect.SubscribeToActivity(UpdatePeriodMillis(HTLong(10_000)), AndroidShellSubscribeToActivityInternalCallId(callId("subscribe"))))
        val context = RuntimeEnvironment.getApplication()
        context.sendBroadcast(Intent(context, ActivityRecognitionBroadcastReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(HTResult.Success<HTOptional<HTActivityInfo>, AndroidError>(HTOptional.None()),
            ShadowNativeRuntimeApi.received.filterIsInstance<Action.OnActivityChanged>().single().hTResultHTOptionalHTActivityInfoAndroidError)
    }
}
