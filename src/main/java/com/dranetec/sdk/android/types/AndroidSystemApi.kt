/*
 * Converts a closed set of platform API calls and components to a tagged binary form and back.
 * Each case is written as an HTFlex tag number. For the data-class cases, the tag is followed by
 * the case's fields in declaration order. The nested Parser reads the tag, picks the matching case
 * and then parses those fields from the same buffer. byteCount and print walk the same case list,
 * so the length byteCount reports is the sum of the pieces print writes. All three members share
 * one table of tag numbers, so a change to any entry must be copied into the other two.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * Because the class is sealed, the when expressions in byteCount and print need no else branch,
 * and the compiler rejects them if a new case lacks a branch. Parser does have an else branch,
 * because a tag read from bytes can hold any number.
 */
sealed class AndroidSystemApi: HTPrintable {
    /**
     * Cases without fields are singleton objects and encode as their tag alone. For example,
     * ActivityManager costs exactly HTFlex(0).byteCount() bytes and parses back to this same
     * object instance.
     */
    object ActivityManager : AndroidSystemApi()
    object ApplicationInfoGetManifestMetadata : AndroidSystemApi()
    object ApplicationInfoGetDataDir : AndroidSystemApi()
    object BatteryBroadcastReceiver : AndroidSystemApi()
    object BatteryManager : AndroidSystemApi()
    object BatteryManagerGetBatteryStatus : AndroidSystemApi()
    /**
     * Cases that carry a value are data classes, so two instances with equal payloads compare
     * equal. This one is written as tag 6 and then its HTInt, and Parser reads the HTInt straight
     * after the tag.
     */
    data class BatteryManagerGetIntProperty(val hTInt: HTInt) : AndroidSystemApi()
    object Callback : AndroidSystemApi()
    object CallbackExecutionThread : AndroidSystemApi()
    object ContentResolver : AndroidSystemApi()
    object Context : AndroidSystemApi()
    object ContextCheckPermission : AndroidSystemApi()
    object ContextGetContentResolver : AndroidSystemApi()
    /**
     * Has the same layout as BatteryManagerGetIntProperty but uses tag 13: the tag, then one
     * HTInt.
     */
    data class ContextGetDrawable(val hTInt: HTInt) : AndroidSystemApi()
    object ContextGetFilesDir : AndroidSystemApi()
    object ContextGetPackageManager : AndroidSystemApi()
    object ContextGetPackageName : AndroidSystemApi()
    /**
     * Tag 17 followed by one HTInt, the same shape as ContextGetDrawable.
     */
    data class ContextGetString(val hTInt: HTInt) : AndroidSystemApi()
    object ContextStartService : AndroidSystemApi()
    object ContextStartForegroundService : AndroidSystemApi()
    object Continuation : AndroidSystemApi()
    object ForegroundService : AndroidSystemApi()
    /**
     * The only case whose payload is a ServiceName. It is encoded as tag 22 followed by whatever
     * ServiceName prints, and parsing hands the buffer to ServiceName.Parser after the tag.
     */
    data class GetSystemService(val serviceName: ServiceName) : AndroidSystemApi()
    object GetSystemAvailableFeatures : AndroidSystemApi()
    object IntentConstructor : AndroidSystemApi()
    /**
     * The three getters with tags 25, 26 and 27 each carry only an HTString, so they share a
     * layout and differ only in the tag number.
     */
    data class IntentGetBooleanExtra(val hTString: HTString) : AndroidSystemApi()
    data class IntentGetByteArrayExtra(val hTString: HTString) : AndroidSystemApi()
    data class IntentGetIntExtra(val hTString: HTString) : AndroidSystemApi()
    /**
     * Two-field case written as tag 28, then the HTString, then the HTBoolean. Parser reads them
     * in that same order, so reordering the constructor parameters without also changing Parser
     * and print would misread the bytes.
     */
    data class IntentPutExtraBoolean(
        val hTString: HTString,
        val hTBoolean: HTBoolean
    ) : AndroidSystemApi()
    /**
     * Tag 29, then the HTString, then the HTByteArray. The byte count grows with whatever size the
     * HTByteArray reports for itself.
     */
    data class IntentPutExtraByteArray(
        val hTString: HTString,
        val hTByteArray: HTByteArray
    ) : AndroidSystemApi()
    /**
     * Tag 30, then the HTString, then the HTInt. Example: if the string costs s bytes and the int
     * costs i bytes, byteCount gives HTFlex(30).byteCount() + s + i, and print writes those three
     * pieces in that order.
     */
    data class IntentPutExtraInt(
        val hTString: HTString,
        val hTInt: HTInt
    ) : AndroidSystemApi()
    object LifecycleAddObserver : AndroidSystemApi()
    object LifecycleOwnerGetLifecycle : AndroidSystemApi()
    object LocationProviderBroadcastReceiver : AndroidSystemApi()
    object LocationManager : AndroidSystemApi()
    object ManifestMetadata : AndroidSystemApi()
    object NotificationBuilder : AndroidSystemApi()
    object NotificationBuilderSetContentText : AndroidSystemApi()
    object NotificationBuilderSetContentTitle : AndroidSystemApi()
    object NotificationBuilderSetForegroundServiceBehavior : AndroidSystemApi()
    object NotificationBuilderSetOngoing : AndroidSystemApi()
    /**
     * Tag 41 followed by one HTInt.
     */
    data class NotificationBuilderSetSmallIcon(val hTInt: HTInt) : AndroidSystemApi()
    object NotificationManager : AndroidSystemApi()
    object NotificationManagerCreateNotificationChannel : AndroidSystemApi()
    object PackageInfo : AndroidSystemApi()
    object PackageInfoGetApplicationInfo : AndroidSystemApi()
    object PackageManager : AndroidSystemApi()
    object PackageManagerGetPackageInfo : AndroidSystemApi()
    object PackageName : AndroidSystemApi()
    object PowerManager : AndroidSystemApi()
    object ProcessLifecycleOwnerGet : AndroidSystemApi()
    object RegisterReceiver : AndroidSystemApi()
    object ResultGetResult : AndroidSystemApi()
    object ResultGetException : AndroidSystemApi()
    object SensorManagerGetDefaultSensor : AndroidSystemApi()
    object SensorManagerRegisterListener : AndroidSystemApi()
    object SensorManagerUnregisterListener : AndroidSystemApi()
    object SensorEventListenerOnSensorChanged : AndroidSystemApi()
    object SensorEventListenerOnAccuracyChanged : AndroidSystemApi()
    object ServiceStartForeground : AndroidSystemApi()
    object ServiceStopForeground : AndroidSystemApi()
    object ServiceStopSelf : AndroidSystemApi()
    object SettingsSecureGetStringAndroidId : AndroidSystemApi()
    object TelephonyManager : AndroidSystemApi()
    object TelephonyManagerGetNetworkOperatorName : AndroidSystemApi()
    object TimezoneGetDefault : AndroidSystemApi()
    object TimezoneGetId : AndroidSystemApi()
    /**
     * The last case, with tag 67. A case added after it needs an unused tag in Parser, byteCount
     * and print alike.
     */
    object ScreenStatusBroadcastReceiver : AndroidSystemApi()

    /**
     * Because this object is named Parser, it shadows the package-level Parser interface inside
     * this class. That is why the interface is written here with its full package name.
     */
    object Parser : com.dranetec.sdk.android.types.Parser<AndroidSystemApi> {
        // Reads one value: first the tag, then whatever payload that tag calls for. Exceptions
        // raised by the nested parsers are not caught here and pass to the caller.
        override fun parse(buffer: ByteBuffer): AndroidSystemApi {
            // The tag is matched as a plain number taken from the parsed HTFlex. The numbers 0 to
            // 67 each pick one case, in the same order as the declarations above.
            return when (HTFlex.Parser.parse(buffer).value) {
                0 -> ActivityManager
                1 -> ApplicationInfoGetManifestMetadata
                2 -> ApplicationInfoGetDataDir
                3 -> BatteryBroadcastReceiver
                4 -> BatteryManager
                5 -> BatteryManagerGetBatteryStatus
                // Payload fields are parsed only after the tag, and only for cases that have
                // fields. Field-less cases return their object without calling any further parser.
                6 -> BatteryManagerGetIntProperty(
                    HTInt.Parser.parse(buffer)
                )
                7 -> Callback
                8 -> CallbackExecutionThread
                9 -> ContentResolver
                10 -> Context
                11 -> ContextCheckPermission
                12 -> ContextGetContentResolver
                13 -> ContextGetDrawable(
                    HTInt.Parser.parse(buffer)
                )
                14 -> ContextGetFilesDir
                15 -> ContextGetPackageManager
                16 -> ContextGetPackageName
                17 -> ContextGetString(
                    HTInt.Parser.parse(buffer)
                )
                18 -> ContextStartService
                19 -> ContextStartForegroundService
                20 -> Continuation
                21 -> ForegroundService
                22 -> GetSystemService(
                    ServiceName.Parser.parse(buffer)
                )
                23 -> GetSystemAvailableFeatures
                24 -> IntentConstructor
                25 -> IntentGetBooleanExtra(
                    HTString.Parser.parse(buffer)
                )
                26 -> IntentGetByteArrayExtra(
                    HTString.Parser.parse(buffer)
                )
                27 -> IntentGetIntExtra(
                    HTString.Parser.parse(buffer)
                )
                // Kotlin evaluates arguments left to right, so the HTString is parsed before the
                // HTBoolean. This matches the order in which print writes them.
                28 -> IntentPutExtraBoolean(
                    HTString.Parser.parse(buffer),
                    HTBoolean.Parser.parse(buffer)
                )
                29 -> IntentPutExtraByteArray(
                    HTString.Parser.parse(buffer),
                    HTByteArray.Parser.parse(buffer)
                )
                30 -> IntentPutExtraInt(
                    HTString.Parser.parse(buffer),
                    HTInt.Parser.parse(buffer)
                )
                31 -> LifecycleAddObserver
                32 -> LifecycleOwnerGetLifecycle
                33 -> LocationProviderBroadcastReceiver
                34 -> LocationManager
                35 -> ManifestMetadata
                36 -> NotificationBuilder
                37 -> NotificationBuilderSetContentText
                38 -> NotificationBuilderSetContentTitle
                39 -> NotificationBuilderSetForegroundServiceBehavior
                40 -> NotificationBuilderSetOngoing
                41 -> NotificationBuilderSetSmallIcon(
                    HTInt.Parser.parse(buffer)
                )
                42 -> NotificationManager
                43 -> NotificationManagerCreateNotificationChannel
                44 -> PackageInfo
                45 -> PackageInfoGetApplicationInfo
                46 -> PackageManager
                47 -> PackageManagerGetPackageInfo
                48 -> PackageName
                49 -> PowerManager
                50 -> ProcessLifecycleOwnerGet
                51 -> RegisterReceiver
                52 -> ResultGetResult
                53 -> ResultGetException
                54 -> SensorManagerGetDefaultSensor
                55 -> SensorManagerRegisterListener
                56 -> SensorManagerUnregisterListener
                57 -> SensorEventListenerOnSensorChanged
                58 -> SensorEventListenerOnAccuracyChanged
                59 -> ServiceStartForeground
                60 -> ServiceStopForeground
                61 -> ServiceStopSelf
                62 -> SettingsSecureGetStringAndroidId
                63 -> TelephonyManager
                64 -> TelephonyManagerGetNetworkOperatorName
                65 -> TimezoneGetDefault
                66 -> TimezoneGetId
                67 -> ScreenStatusBroadcastReceiver
                else -> {
                    throw UnsupportedOperationException("Unknown tag for AndroidSystemApi")
                }
            }
        }
    }

    /**
     * Returns the encoded size of this value without writing anything. Each branch adds the tag's
     * size from HTFlex to the sizes of the case's fields, mirroring the writes in print. A
     * field-less case costs only its tag. For example, IntentGetIntExtra costs
     * HTFlex(27).byteCount() plus the HTString's own byteCount.
     */
    override fun byteCount() = when(this) {
        is ActivityManager ->
            HTFlex(0).byteCount()
        is ApplicationInfoGetManifestMetadata ->
            HTFlex(1).byteCount()
        is ApplicationInfoGetDataDir ->
            HTFlex(2).byteCount()
        is BatteryBroadcastReceiver ->
            HTFlex(3).byteCount()
        is BatteryManager ->
            HTFlex(4).byteCount()
        is BatteryManagerGetBatteryStatus ->
            HTFlex(5).byteCount()
        is BatteryManagerGetIntProperty ->
            HTFlex(6).byteCount() +
            hTInt.byteCount()
        is Callback ->
            HTFlex(7).byteCount()
        is CallbackExecutionThread ->
            HTFlex(8).byteCount()
        is ContentResolver ->
            HTFlex(9).byteCount()
        is Context ->
            HTFlex(10).byteCount()
        is ContextCheckPermission ->
            HTFlex(11).byteCount()
        is ContextGetContentResolver ->
            HTFlex(12).byteCount()
        is ContextGetDrawable ->
            HTFlex(13).byteCount() +
            hTInt.byteCount()
        is ContextGetFilesDir ->
            HTFlex(14).byteCount()
        is ContextGetPackageManager ->
            HTFlex(15).byteCount()
        is ContextGetPackageName ->
            HTFlex(16).byteCount()
        is ContextGetString ->
            HTFlex(17).byteCount() +
            hTInt.byteCount()
        is ContextStartService ->
            HTFlex(18).byteCount()
        is ContextStartForegroundService ->
            HTFlex(19).byteCount()
        is Continuation ->
            HTFlex(20).byteCount()
        is ForegroundService ->
            HTFlex(21).byteCount()
        is GetSystemService ->
            HTFlex(22).byteCount() +
            serviceName.byteCount()
        is GetSystemAvailableFeatures ->
            HTFlex(23).byteCount()
        is IntentConstructor ->
            HTFlex(24).byteCount()
        is IntentGetBooleanExtra ->
            HTFlex(25).byteCount() +
            hTString.byteCount()
        is IntentGetByteArrayExtra ->
            HTFlex(26).byteCount() +
            hTString.byteCount()
        is IntentGetIntExtra ->
            HTFlex(27).byteCount() +
            hTString.byteCount()
        is IntentPutExtraBoolean ->
            HTFlex(28).byteCount() +
            hTString.byteCount() +
            hTBoolean.byteCount()
        is IntentPutExtraByteArray ->
            HTFlex(29).byteCount() +
            hTString.byteCount() +
            hTByteArray.byteCount()
        is IntentPutExtraInt ->
            HTFlex(30).byteCount() +
            hTString.byteCount() +
            hTInt.byteCount()
        is LifecycleAddObserver ->
            HTFlex(31).byteCount()
        is LifecycleOwnerGetLifecycle ->
            HTFlex(32).byteCount()
        is LocationProviderBroadcastReceiver ->
            HTFlex(33).byteCount()
        is LocationManager ->
            HTFlex(34).byteCount()
        is ManifestMetadata ->
            HTFlex(35).byteCount()
        is NotificationBuilder ->
            HTFlex(36).byteCount()
        is NotificationBuilderSetContentText ->
            HTFlex(37).byteCount()
        is NotificationBuilderSetContentTitle ->
            HTFlex(38).byteCount()
        is NotificationBuilderSetForegroundServiceBehavior ->
            HTFlex(39).byteCount()
        is NotificationBuilderSetOngoing ->
            HTFlex(40).byteCount()
        is NotificationBuilderSetSmallIcon ->
            HTFlex(41).byteCount() +
            hTInt.byteCount()
        is NotificationManager ->
            HTFlex(42).byteCount()
        is NotificationManagerCreateNotificationChannel ->
            HTFlex(43).byteCount()
        is PackageInfo ->
            HTFlex(44).byteCount()
        is PackageInfoGetApplicationInfo ->
            HTFlex(45).byteCount()
        is PackageManager ->
            HTFlex(46).byteCount()
        is PackageManagerGetPackageInfo ->
            HTFlex(47).byteCount()
        is PackageName ->
            HTFlex(48).byteCount()
        is PowerManager ->
            HTFlex(49).byteCount()
        is ProcessLifecycleOwnerGet ->
            HTFlex(50).byteCount()
        is RegisterReceiver ->
            HTFlex(51).byteCount()
        is ResultGetResult ->
            HTFlex(52).byteCount()
        is ResultGetException ->
            HTFlex(53).byteCount()
        is SensorManagerGetDefaultSensor ->
            HTFlex(54).byteCount()
        is SensorManagerRegisterListener ->
            HTFlex(55).byteCount()
        is SensorManagerUnregisterListener ->
            HTFlex(56).byteCount()
        is SensorEventListenerOnSensorChanged ->
            HTFlex(57).byteCount()
        is SensorEventListenerOnAccuracyChanged ->
            HTFlex(58).byteCount()
        is ServiceStartForeground ->
            HTFlex(59).byteCount()
        is ServiceStopForeground ->
            HTFlex(60).byteCount()
        is ServiceStopSelf ->
            HTFlex(61).byteCount()
        is SettingsSecureGetStringAndroidId ->
            HTFlex(62).byteCount()
        is TelephonyManager ->
            HTFlex(63).byteCount()
        is TelephonyManagerGetNetworkOperatorName ->
            HTFlex(64).byteCount()
        is TimezoneGetDefault ->
            HTFlex(65).byteCount()
        is TimezoneGetId ->
            HTFlex(66).byteCount()
        is ScreenStatusBroadcastReceiver ->
            HTFlex(67).byteCount()
    }

    /**
     * Writes this value into the buffer: the HTFlex tag first, then each field in declaration
     * order. The tag numbers here must stay equal to those in Parser and byteCount, or a printed
     * value will decode as a different case.
     */
    override fun print(buffer: ByteBuffer) {
        // Used as a statement here, yet it still covers every case of the sealed class with no
        // else branch, so an added case without a branch will not compile.
        when(this) {
            is ActivityManager ->
                HTFlex(0).print(buffer)
            is ApplicationInfoGetManifestMetadata ->
                HTFlex(1).print(buffer)
            is ApplicationInfoGetDataDir ->
                HTFlex(2).print(buffer)
            is BatteryBroadcastReceiver ->
                HTFlex(3).print(buffer)
            is BatteryManager ->
                HTFlex(4).print(buffer)
            is BatteryManagerGetBatteryStatus ->
                HTFlex(5).print(buffer)
            is BatteryManagerGetIntProperty -> {
                // The tag is written before the payload because Parser reads the tag first to
                // decide whether any payload follows.
                HTFlex(6).print(buffer)
                hTInt.print(buffer)
            }
            is Callback ->
                HTFlex(7).print(buffer)
            is CallbackExecutionThread ->
                HTFlex(8).print(buffer)
            is ContentResolver ->
                HTFlex(9).print(buffer)
            is Context ->
                HTFlex(10).print(buffer)
            is ContextCheckPermission ->
                HTFlex(11).print(buffer)
            is ContextGetContentResolver ->
                HTFlex(12).print(buffer)
            is ContextGetDrawable -> {
                // Tag 13 followed by the HTInt, matching the Parser branch for 13.
                HTFlex(13).print(buffer)
                hTInt.print(buffer)
            }
            is ContextGetFilesDir ->
                HTFlex(14).print(buffer)
            is ContextGetPackageManager ->
                HTFlex(15).print(buffer)
            is ContextGetPackageName ->
                HTFlex(16).print(buffer)
            is ContextGetString -> {
                // Tag 17 followed by the HTInt, matching the Parser branch for 17.
                HTFlex(17).print(buffer)
                hTInt.print(buffer)
            }
            is ContextStartService ->
                HTFlex(18).print(buffer)
            is ContextStartForegroundService ->
                HTFlex(19).print(buffer)
            is Continuation ->
                HTFlex(20).print(buffer)
            is ForegroundService ->
                HTFlex(21).print(buffer)
            is GetSystemService -> {
                // The ServiceName writes its own encoding right after tag 22, which is where
                // ServiceName.Parser starts reading in parse.
                HTFlex(22).print(buffer)
                serviceName.print(buffer)
            }
            is GetSystemAvailableFeatures ->
                HTFlex(23).print(buffer)
            is IntentConstructor ->
                HTFlex(24).print(buffer)
            is IntentGetBooleanExtra -> {
                // Tag 25 then the HTString; the other two single-string getters differ only in
                // their tag.
                HTFlex(25).print(buffer)
                hTString.print(buffer)
            }
            is IntentGetByteArrayExtra -> {
                // Tag 26 then the HTString.
                HTFlex(26).print(buffer)
                hTString.print(buffer)
            }
            is IntentGetIntExtra -> {
                // Tag 27 then the HTString.
                HTFlex(27).print(buffer)
                hTString.print(buffer)
            }
            is IntentPutExtraBoolean -> {
                // Order here is tag, then the HTString, then the HTBoolean: the same order as the
                // constructor parameters and the Parser branch for tag 28.
                HTFlex(28).print(buffer)
                hTString.print(buffer)
                hTBoolean.print(buffer)
            }
            is IntentPutExtraByteArray -> {
                // Tag 29, then the HTString, then the HTByteArray, in the order Parser reads them.
                HTFlex(29).print(buffer)
                hTString.print(buffer)
                hTByteArray.print(buffer)
            }
            is IntentPutExtraInt -> {
                // Tag 30, then the HTString, then the HTInt. byteCount sums these same three
                // pieces.
                HTFlex(30).print(buffer)
                hTString.print(buffer)
                hTInt.print(buffer)
            }
            is LifecycleAddObserver ->
                HTFlex(31).print(buffer)
            is LifecycleOwnerGetLifecycle ->
                HTFlex(32).print(buffer)
            is LocationProviderBroadcastReceiver ->
                HTFlex(33).print(buffer)
            is LocationManager ->
                HTFlex(34).print(buffer)
            is ManifestMetadata ->
                HTFlex(35).print(buffer)
            is NotificationBuilder ->
                HTFlex(36).print(buffer)
            is NotificationBuilderSetContentText ->
                HTFlex(37).print(buffer)
            is NotificationBuilderSetContentTitle ->
                HTFlex(38).print(buffer)
            is NotificationBuilderSetForegroundServiceBehavior ->
                HTFlex(39).print(buffer)
            is NotificationBuilderSetOngoing ->
                HTFlex(40).print(buffer)
            is NotificationBuilderSetSmallIcon -> {
                // Tag 41 then the HTInt, as Parser expects for that tag.
                HTFlex(41).print(buffer)
                hTInt.print(buffer)
            }
            is NotificationManager ->
                HTFlex(42).print(buffer)
            is NotificationManagerCreateNotificationChannel ->
                HTFlex(43).print(buffer)
            is PackageInfo ->
                HTFlex(44).print(buffer)
            is PackageInfoGetApplicationInfo ->
                HTFlex(45).print(buffer)
            is PackageManager ->
                HTFlex(46).print(buffer)
            is PackageManagerGetPackageInfo ->
                HTFlex(47).print(buffer)
            is PackageName ->
                HTFlex(48).print(buffer)
            is PowerManager ->
                HTFlex(49).print(buffer)
            is ProcessLifecycleOwnerGet ->
                HTFlex(50).print(buffer)
            is RegisterReceiver ->
                HTFlex(51).print(buffer)
            is ResultGetResult ->
                HTFlex(52).print(buffer)
            is ResultGetException ->
                HTFlex(53).print(buffer)
            is SensorManagerGetDefaultSensor ->
                HTFlex(54).print(buffer)
            is SensorManagerRegisterListener ->
                HTFlex(55).print(buffer)
            is SensorManagerUnregisterListener ->
                HTFlex(56).print(buffer)
            is SensorEventListenerOnSensorChanged ->
                HTFlex(57).print(buffer)
            is SensorEventListenerOnAccuracyChanged ->
                HTFlex(58).print(buffer)
            is ServiceStartForeground ->
                HTFlex(59).print(buffer)
            is ServiceStopForeground ->
                HTFlex(60).print(buffer)
            is ServiceStopSelf ->
                HTFlex(61).print(buffer)
            is SettingsSecureGetStringAndroidId ->
                HTFlex(62).print(buffer)
            is TelephonyManager ->
                HTFlex(63).print(buffer)
            is TelephonyManagerGetNetworkOperatorName ->
                HTFlex(64).print(buffer)
            is TimezoneGetDefault ->
                HTFlex(65).print(buffer)
            is TimezoneGetId ->
                HTFlex(66).print(buffer)
            is ScreenStatusBroadcastReceiver ->
                HTFlex(67).print(buffer)
        }
    }
}
