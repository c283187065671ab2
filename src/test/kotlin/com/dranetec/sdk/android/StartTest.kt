package com.dranetec.sdk.android

import com.dranetec.sdk.android.runtime.bridge.ShadowNativeRuntimeApi
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.HTResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsFromTheManifestAndRegistersThePlugins() {
        startSdk()
        val received = ShadowNativeRuntimeApi.received
        assertTrue(received.any { it is Action.InitFinished && it.hTResultHTUnitAndroidError is HTResult.Success })
        assertEquals(
            setOf("location-services-google", "activity-service-google", "push-service-firebase"),
            received.filterIsInstance<Action.PluginRegistered>().map { it.hTPluginInfo.gradleArtifactId.value }.toSet()
        )
    }
}
