package com.dranetec.sdk.android.api

import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.Intent
import com.dranetec.sdk.android.R
import com.dranetec.sdk.android.handEffect
import com.dranetec.sdk.android.newCallId
import com.dranetec.sdk.android.reply
import com.dranetec.sdk.android.runtime.bridge.ShadowNativeRuntimeApi
import com.dranetec.sdk.android.sent
import com.dranetec.sdk.android.service.DraneTecForegroundService
import com.dranetec.sdk.android.startSdk
import com.dranetec.sdk.android.types.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForegroundServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = startSdk()

    private fun createChannel(channelId: String): HTResult<HTUnit, AndroidError> {
        val callId = newCallId()
        handEffect(
            Effect.CreateNotificationChannel(
                AndroidShellCreateNotificationChannelInternalCallId(callId),
                NotificationChannelInfo(HTString(channelId), HTString("Deliveries"), HTInt(NotificationManager.IMPORTANCE_LOW))
            )
        )
        return reply<Action.CreateNotificationChannelCompleted>(callId).component2()
    }

    private fun notificationParams(channelId: String) = ForegroundNotificationParams(
        badgeIconType = HTOptional.None(), category = HTOptional.None(), channelId = HTString(channelId),
        chronometerCountDown = HTOptional.None(), color = HTOptional.None(), colorized = HTOptional.None(),
        foregroundServiceBehavior = HTInt(1), notificationId = HTInt(7), importance = HTOptional.None(),
        largeIcon = HTOptional.None(), localOnly = HTOptional.None(), number = HTOptional.None(), ongoing = HTBoolean(true),
        progress = HTOptional.None(), settingsText = HTOptional.None(), sortKey = HTOptional.None(), soundUri = HTOptional.None(),
        smallIcon = HTOptional.Some(HTInt(R.drawable.ic_notification_default)), subText = HTOptional.None(),
        text = AndroidString.Raw(HTString("Tracking location")), ticker = HTOptional.None(), title = AndroidString.Raw(HTString("DraneTec")),
        usesChronometer = HTOptional.None(), vibrate = HTOptional.None(), visibility = HTOptional.None(), whenValue = HTOptional.None(),
    )

    private fun startService(callId: HTByteArray, channelId: String): Intent {
        handEffect(
            Effect.ForegroundService(
                ForegroundServiceEffect.StartService(
                    AndroidShellStartForegroundServiceInternalCallId(callId), notificationParams(channelId), ForegroundServiceType(HTInt(8))
                )
            )
        )
        return shadowOf(app).nextStartedService.also { assertEquals(DraneTecForegroundService::class.java.name, it.component!!.className) }
    }

    private fun ForegroundServiceAction.startResult() = (this as ForegroundServiceAction.StartServiceCompleted).hTResultHTUnitAndroidError

    @Test
    fun createsANotificationChannel() {
        assertEquals(HTResult.Success<HTUnit, AndroidError>(HTUnit), createChannel("deliveries"))
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("deliveries")
        assertEquals("Deliveries", channel.name)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
    }

    @Test
    fun startsTheServiceWithItsNotificationAndStopsIt() {
        createChannel("deliveries")
        val startId = newCallId()
        val service = Robolectric.buildService(DraneTecForegroundService::class.java, startService(startId, "deliveries"))
            .create().startCommand(0, 1)
        assertEquals(ForegroundServiceAction.CreateServiceCompleted, sent<Action.ForegroundService>().component1())
        assertEquals(HTResult.Success<HTUnit, AndroidError>(HTUnit), reply<Action.ForegroundService>(startId).component1().startResult())
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals(7, shadowOf(service.get()).lastForegroundNotificationId)
        assertEquals("deliveries", notification.channelId)
        assertEquals("DraneTec", shadowOf(notification).contentTitle)
        assertEquals("Tracking location", shadowOf(notification).contentText)

        val stopId = newCallId()
        handEffect(
            Effect.ForegroundService(
                ForegroundServiceEffect.StopService(
                    AndroidShellStopForegroundServiceInternalCallId(stopId), notificationParams("deliveries"), ForegroundServiceType(HTInt(8)), HTBoolean(false)
                )
            )
        )
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isForegroundStopped)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        assertTrue(reply<Action.ForegroundService>(stopId).component1() is ForegroundServiceAction.StopServiceCompleted)
    }

    @Test
    fun answersAStartWithAMissingChannelWithNotificationChannelDoesNotExist() {
        val startId = newCallId()
        val service = Robolectric.buildService(DraneTecForegroundService::class.java, startService(startId, "no-such-channel"))
            .create().startCommand(0, 1)
        assertEquals(
            HTResult.Failure<HTUnit, AndroidError>(AndroidError.NotificationChannelDoesNotExist(HTString("no-such-channel"))),
            reply<Action.ForegroundService>(startId).component1().startResult()
        )
        assertNull(shadowOf(service.get()).lastForegroundNotification)
    }

    @Test
    fun reportsTrimMemoryAndTaskRemoved() {
        val service = Robolectric.buildService(DraneTecForegroundService::class.java).create().get()
        service.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        service.onTaskRemoved(null)
        assertEquals(
            listOf(ServiceCallbackEvent.OnTrimMemory(HTInt(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)), ServiceCallbackEvent.OnTaskRemoved),
            ShadowNativeRuntimeApi.received.filterIsInstance<Action.OnServiceCallbackEvent>().map { it.serviceCallbackEvent }
        )
    }
}
