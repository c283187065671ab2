package com.dranetec.sdk.android.api

import android.Manifest
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.app.NotificationManager
import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import com.dranetec.sdk.android.R
import com.dranetec.sdk.android.handEffect
import com.dranetec.sdk.android.newCallId
import com.dranetec.sdk.android.reply
import com.dranetec.sdk.android.startSdk
import com.dranetec.sdk.android.types.*
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ShellCallsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = startSdk()

    private fun checkSelfPermission(permission: String): HTInt {
        val callId = newCallId()
        handEffect(Effect.CheckSelfPermission(CheckSelfPermissionInternalCallId(callId), HTString(permission)))
        return reply<Action.CheckSelfPermissionCompleted>(callId).component2()
    }

    @Test
    fun checksAGrantedAndADeniedPermission() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(HTInt(PackageManager.PERMISSION_GRANTED), checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION))
        assertEquals(HTInt(PackageManager.PERMISSION_DENIED), checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
    }

    @Test
    fun checksTheNotificationsPermissionBelowApi33ByWhetherNotificationsAreEnabled() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            assertEquals(HTInt(PackageManager.PERMISSION_DENIED), checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun answersThePowerManagerStatus() {
        val powerManager = shadowOf(app.getSystemService(PowerManager::class.java))
        powerManager.setIsPowerSaveMode(true)
        powerManager.setIsInteractive(false)
        powerManager.setIgnoringBatteryOptimizations(app.packageName, true)
        val callId = newCallId()
        handEffect(Effect.GetPowerManagerStatus(AndroidShellGetPowerManagerStatusInternalCallId(callId)))
        val status = (reply<Action.GetPowerManagerStatusCompleted>(callId).component2() as HTResult.Success).success
        assertEquals(HTOptional.Some(HTBoolean(true)), status.isPowerSaveMode)
        assertEquals(HTOptional.Some(HTBoolean(false)), status.isInteractive)
        assertEquals(HTOptional.Some(HTBoolean(true)), status.isIgnoringBatteryOptimizations)
    }

    @Test
    fun answersTheAppData() {
        val callId = newCallId()
        handEffect(Effect.GetAppData(AndroidShellGetAppDataInternalCallId(callId)))
        val appData = (reply<Action.GetAppDataCompleted>(callId).component2() as HTResult.Success).success
        assertEquals(HTOptional.Some(HTString(app.packageName)), appData.manifestData.packageName)
        assertEquals(HTString(app.filesDir.absolutePath), appData.homeDirectoryPath)
        assertEquals(HTOptional.Some(HTString(Build.MODEL)), appData.deviceInfo.model)
        assertEquals(HTInt(Build.VERSION.SDK_INT), appData.osVersionInfo.sdkInt)
    }

    @Test
    fun answersManifestMetadataValuesOfEachType() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData.apply {
            putInt("test.int", 7)
            putFloat("test.float", 1.5f)
            putBoolean("test.boolean", true)
        }
        startSdk() // the SDK reads the manifest when it starts
        val version = HTString("com.dranetec.sdk.android.VERSION")

        val string = newCallId()
        handEffect(Effect.GetManifestMetadataValueString(AndroidShellGetManifestMetadataValueStringInternalCallId(string), version))
        assertEquals(HTOptional.Some(HTString("7.13.0")), reply<Action.GetManifestMetadataValueStringCompleted>(string).component2().value())
        val int = newCallId()
        handEffect(Effect.GetManifestMetadataValueInt(AndroidShellGetManifestMetadataValueIntInternalCallId(int), HTString("test.int")))
        assertEquals(HTOptional.Some(HTInt(7)), reply<Action.GetManifestMetadataValueIntCompleted>(int).component2().value())
        val float = newCallId()
        handEffect(Effect.GetManifestMetadataValueFloat(AndroidShellGetManifestMetadataValueFloatInternalCallId(float), HTString("test.float")))
        assertEquals(HTOptional.Some(HTFloat(1.5f)), reply<Action.GetManifestMetadataValueFloatCompleted>(float).component2().value())
        val boolean = newCallId()
        handEffect(Effect.GetManifestMetadataValueBoolean(AndroidShellGetManifestMetadataValueBooleanInternalCallId(boolean), HTString("test.boolean")))
        assertEquals(HTOptional.Some(HTBoolean(true)), reply<Action.GetManifestMetadataValueBooleanCompleted>(boolean).component2().value())
        // a value of another type is no value
        val notAnInt = newCallId()
        handEffect(Effect.GetManifestMetadataValueInt(AndroidShellGetManifestMetadataValueIntInternalCallId(notAnInt), version))
        assertEquals(HTOptional.None<HTInt>(), reply<Action.GetManifestMetadataValueIntCompleted>(notAnInt).component2().value())
    }

    private fun <T : HTPrintable> HTResult<GetManifestMetadataValueResponse<T>, AndroidError>.value() =
        (this as HTResult.Success).success.value

    @Test
    fun answersAStringAndADrawableFromTheResources() {
        val stringCall = newCallId()
        handEffect(Effect.GetResourceString(AndroidShellGetResourceStringInternalCallId(stringCall), HTInt(android.R.string.ok)))
        assertEquals(HTResult.Success<HTString, AndroidError>(HTString("OK")), reply<Action.GetResourceStringCompleted>(stringCall).component2())

        val drawableCall = newCallId()
        handEffect(Effect.GetResourceDrawable(AndroidShellGetResourceDrawableInternalCallId(drawableCall), HTInt(R.drawable.ic_notification_default)))
        assertEquals(HTResult.Success<HTUnit, AndroidError>(HTUnit), reply<Action.GetResourceDrawableCompleted>(drawableCall).component2())
    }

    @Test
    fun answersTheSystemFeatures() {
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = PackageManager.FEATURE_LOCATION_GPS })
        val callId = newCallId()
        handEffect(Effect.GetSystemFeatures(AndroidShellGetSystemFeaturesInternalCallId(callId)))
        val features = (reply<Action.GetSystemFeaturesCompleted>(callId).component2() as HTResult.Success).success.value
        assertTrue(features.any { it.name == HTOptional.Some(HTString(PackageManager.FEATURE_LOCATION_GPS)) })
    }

    @Test
    fun answersTheLastApplicationExitInfo() {
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .addApplicationExitInfo(app.packageName, 1234, ApplicationExitInfo.REASON_LOW_MEMORY, 0)
        val callId = newCallId()
        handEffect(Effect.GetApplicationExitInfo(GetApplicationExitInfoInternalCallId(callId)))
        val info = (reply<Action.GetApplicationExitInfoCompleted>(callId).component2() as HTOptional.Some).some
        assertEquals(HTInt(1234), info.pid)
        assertEquals(HTInt(ApplicationExitInfo.REASON_LOW_MEMORY), info.reason)
    }

    @Test
    fun answersAnUnknownPluginIdWithNoValueForKey() {
        val callId = newCallId()
        val unknown = UUID.randomUUID()
        handEffect(
            Effect.LocationProviderClient(
                LocationProviderClientEffect.FlushLocations(LocationProviderClientFlushLocationsInternalCallId(callId), PluginRequest(HTUnit, HTUUID(unknown)))
            )
        )
        val completed = reply<Action.LocationProviderClient>(callId).component1() as LocationProviderClientAction.FlushLocationsCompleted
        assertEquals(HTResult.Failure<HTUnit, AndroidError>(AndroidError.NoValueForKey(HTString(unknown.toString()))), completed.component2())
    }

    @Test
    fun throwsTheCoresMessageOnCrash() {
        val thrown = assertThrows(Throwable::class.java) { handEffect(Effect.Crash(HTString("core state corrupted"))) }
        assertEquals("core state corrupted", thrown.message)
    }
}
