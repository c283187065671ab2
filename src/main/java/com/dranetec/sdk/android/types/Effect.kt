/*
 * Defines the closed set of effects that are turned into bytes and back. The layout lives in three
 * places: byteCount sizes an effect, print writes it, and Parser reads it back. Each variant is an
 * HTFlex tag from 0 to 78 followed by its fields in constructor order, and Parser switches on that
 * tag to rebuild the variant by running each field's parser on the same buffer. The fields fall
 * into a few shapes: results keyed by an ExternalCallId, requests keyed by an internal call id,
 * callback deliveries keyed by a CallbackId with an execution thread and a value, and wrappers
 * around nested effect types. A tag or field order changed in one of the three places must be
 * changed in the other two.
 */
package com.dranetec.sdk.android.types

import androidx.annotation.Keep
import java.nio.ByteBuffer

@Keep
sealed class Effect : HTPrintable {
    /**
     * Tag 0. Holds the caller's ExternalCallId, then a location-or-error result that Parser
     * decodes with an HTResult parser built from the location parser and the location-error
     * parser.
     */
    @Keep
    data class AddGeotagCompleted constructor(
        val externalCallId: ExternalCallId,
        val hTResultDraneTecLocationDraneTecLocationError: HTResult<DraneTecLocation, DraneTecLocationError>
    ) : Effect()

    /**
     * Tag 1. The layout matches tag 0, but the success side is a location with deviation, so
     * Parser pairs a different success parser with the same error parser.
     */
    @Keep
    data class AddGeotagExpectedLocationCompleted constructor(
        val externalCallId: ExternalCallId,
        val hTResultDraneTecLocationWithDeviationDraneTecLocationError: HTResult<DraneTecLocationWithDeviation, DraneTecLocationError>
    ) : Effect()

    /**
     * Tag 2. It holds only an ExternalCallId, so its encoding is the tag followed by that one id,
     * and byteCount adds just those two sizes.
     */
    @Keep
    data class CancelLocateCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 3, with the same single-id layout as tag 2.
     */
    @Keep
    data class CancelOrderCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tags 4 to 8 are the five cancel-subscription results, all with the single ExternalCallId
     * layout; this one is tag 4.
     */
    @Keep
    data class CancelSubscriptionToErrorsCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 5, ExternalCallId only.
     */
    @Keep
    data class CancelSubscriptionToIsAvailableCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 6, ExternalCallId only.
     */
    @Keep
    data class CancelSubscriptionToIsTrackingCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 7, ExternalCallId only.
     */
    @Keep
    data class CancelSubscriptionToLocationCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 8, the last of the cancel-subscription results, ExternalCallId only.
     */
    @Keep
    data class CancelSubscriptionToOrdersCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 9. It holds only its own internal call id type, so it is encoded as the tag plus that
     * id.
     */
    data class CheckGPSProviderAvailability(
        val checkGpsProviderAvailabilityInternalCallId: CheckGpsProviderAvailabilityInternalCallId
    ) : Effect()

    /**
     * Tag 10. The call id is written and read before hTString, because Parser passes the arguments
     * by position in that order.
     */
    @Keep
    data class CheckSelfPermission(
        val checkSelfPermissionInternalCallId: CheckSelfPermissionInternalCallId,
        val hTString: HTString
    ) : Effect()

    /**
     * Tag 11. ExternalCallId only; it sorts after CheckSelfPermission by name, which is why it
     * takes the next number.
     */
    @Keep
    data class CompleteOrderCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 12. It carries no call or callback id, only a string, so its encoding is the tag
     * followed by the string.
     */
    @Keep
    data class Crash(
        val hTString: HTString
    ) : Effect()

    /**
     * Tag 13. The internal call id comes first, then the NotificationChannelInfo, whose own
     * byteCount and print give its size and bytes.
     */
    @Keep
    data class CreateNotificationChannel(
        val androidShellCreateNotificationChannelInternalCallId: AndroidShellCreateNotificationChannelInternalCallId,
        val notificationChannelInfo: NotificationChannelInfo
    ) : Effect()

    /**
     * Tag 14. Wraps a ForegroundServiceEffect: the outer tag is followed directly by the nested
     * effect's own encoding, so ForegroundServiceEffect.Parser decides how the remaining bytes are
     * read.
     */
    @Keep
    data class ForegroundService(
        val foregroundServiceEffect: ForegroundServiceEffect
    ) : Effect()

    /**
     * Tag 15. ExternalCallId then an HTBoolean; the boolean's size comes from its own byteCount.
     */
    @Keep
    data class GetAllowMockLocationCompleted(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean
    ) : Effect()

    /**
     * Tag 16. A request with only its internal call id.
     */
    @Keep
    data class GetAppData(
        val androidShellGetAppDataInternalCallId: AndroidShellGetAppDataInternalCallId
    ) : Effect()

    /**
     * Tag 17. Only one id field follows the tag.
     */
    @Keep
    data class GetApplicationExitInfo(
        val getApplicationExitInfoInternalCallId: GetApplicationExitInfoInternalCallId
    ) : Effect()

    // Each type is a data class holding the values for one completed or requested call.
    @Keep
    data class GetBatteryStatus(
        val androidShellGetBatteryStatusInternalCallId: AndroidShellGetBatteryStatusInternalCallId
    ) : Effect()

    /**
     * Tag 19. ExternalCallId followed by a DeviceIdString, which has its own type and parser
     * rather than HTString.
     */
    @Keep
    data class GetDeviceIDCompleted(
        val externalCallId: ExternalCallId,
        val deviceIdString: DeviceIdString
    ) : Effect()

    /**
     * Tag 20. ExternalCallId followed by a plain HTString.
     */
    @Keep
    data class GetDynamicPublishableKeyCompleted(
        val externalCallId: ExternalCallId,
        val hTString: HTString
    ) : Effect()

    /**
     * Tag 21. The error set is decoded by HTSet.Parser wrapped around the error parser, so each
     * element is read with that parser.
     */
    @Keep
    data class GetErrorsCompleted(
        val externalCallId: ExternalCallId,
        val hTSetDraneTecError: HTSet<DraneTecError>
    ) : Effect()

    /**
     * Tag 22. ExternalCallId then HTBoolean, the same layout as tags 15 and 24.
     */
    @Keep
    data class GetIsAvailableCompleted(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean
    ) : Effect()

    /**
     * Tag 23. The result's success side is an HTBoolean and its error side is a location error, so
     * Parser builds HTResult.Parser from HTBoolean.Parser and the location-error parser.
     */
    @Keep
    data class GetIsInsideGeofenceCompleted(
        val externalCallId: ExternalCallId,
        val hTResultHTBooleanDraneTecLocationError: HTResult<HTBoolean, DraneTecLocationError>
    ) : Effect()

    /**
     * Tag 24. ExternalCallId then HTBoolean.
     */
    @Keep
    data class GetIsTrackingCompleted(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean
    ) : Effect()

    /**
     * Tag 25. Same field types and result parser as tag 0, under a different tag.
     */
    @Keep
    data class GetLocationCompleted (
        val externalCallId: ExternalCallId,
        val hTResultDraneTecLocationDraneTecLocationError: HTResult<DraneTecLocation, DraneTecLocationError>
    ): Effect()

    /**
     * Tags 26 to 29 are the four manifest metadata requests. They share one layout, internal call
     * id then hTString, and differ only in tag and id type; the value type is known from the
     * variant alone. This one is tag 26.
     */
    @Keep
    data class GetManifestMetadataValueBoolean (
        val androidShellGetManifestMetadataValueBooleanInternalCallId: AndroidShellGetManifestMetadataValueBooleanInternalCallId,
        val hTString: HTString
    ): Effect()

    /**
     * Tag 27, the same layout as tag 26.
     */
    @Keep
    data class GetManifestMetadataValueFloat (
        val androidShellGetManifestMetadataValueFloatInternalCallId: AndroidShellGetManifestMetadataValueFloatInternalCallId,
        val hTString: HTString
    ): Effect()

    /**
     * Tag 28, the same layout as tag 26.
     */
    @Keep
    data class GetManifestMetadataValueInt (
        val androidShellGetManifestMetadataValueIntInternalCallId: AndroidShellGetManifestMetadataValueIntInternalCallId,
        val hTString: HTString
    ): Effect()

    /**
     * Tag 29, the same layout as tag 26.
     */
    @Keep
    data class GetManifestMetadataValueString (
        val androidShellGetManifestMetadataValueStringInternalCallId: AndroidShellGetManifestMetadataValueStringInternalCallId,
        val hTString: HTString
    ): Effect()

    /**
     * Tag 30. The metadata map is decoded by HTMap.Parser given the key parser first, then the
     * value parser.
     */
    @Keep
    data class GetMetadataCompleted (
        val externalCallId: ExternalCallId,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>
    ): Effect()

    /**
     * System calls
     */
    @Keep
    data class GetPowerManagerStatus internal constructor(val androidShellGetPowerManagerStatusInternalCallId: AndroidShellGetPowerManagerStatusInternalCallId): Effect(), HTPrintable

    /**
     * Tag 34. The internal constructor limits construction to this module; Parser, being in the
     * same file, can still build it.
     */
    @Keep
    data class GetPreRustSdkState internal constructor(val androidShellGetPreRustSdkStateInternalCallId: AndroidShellGetPreRustSdkStateInternalCallId): Effect(), HTPrintable

    /**
     * Tag 36. The internal call id comes first, then an HTInt.
     */
    @Keep
    data class GetResourceDrawable internal constructor(val androidShellGetResourceDrawableInternalCallId: AndroidShellGetResourceDrawableInternalCallId, 
        val hTInt: HTInt): Effect(), HTPrintable

    /**
     * Tag 37, the same id-then-HTInt layout as tag 36.
     */
    @Keep
    data class GetResourceString internal constructor(val androidShellGetResourceStringInternalCallId: AndroidShellGetResourceStringInternalCallId, 
        val hTInt: HTInt): Effect(), HTPrintable

    /**
     * Tag 35. The second field is a PluginRequest over HTUnit, decoded by PluginRequest.Parser
     * built around HTUnit.Parser.
     */
    @Keep
    data class GetPushToken internal constructor(val androidShellGetPushTokenInternalCallId: AndroidShellGetPushTokenInternalCallId, 
        val pluginRequestHTUnit: PluginRequest<HTUnit>): Effect(), HTPrintable

    /**
     * Plugin public API calls
     */
    @Keep
    data class GetOrdersCompleted internal constructor(val externalCallId: ExternalCallId, 
        val hTListDraneTecOrder: HTList<DraneTecOrder>): Effect(), HTPrintable

    /**
     * Tag 31. ExternalCallId then HTString; the constructor is internal like its neighbours.
     */
    @Keep
    data class GetNameCompleted internal constructor(val externalCallId: ExternalCallId, 
        val hTString: HTString): Effect(), HTPrintable

    /**
     * Tag 44. CallbackId comes first, then the internal call id; tags 43 to 48 all use this two-id
     * layout.
     */
    @Keep
    data class RemoveSubscribeToErrorsCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToErrorsCallbackInternalCallId: AndroidShellRemoveSubscribeToErrorsCallbackInternalCallId,
    ) : Effect()

    /**
     * Tag 43, the first of the remove-callback variants.
     */
    @Keep
    data class RemoveLocateCallback(
        val callbackId: CallbackId,
        val androidShellRemoveLocateCallbackInternalCallId: AndroidShellRemoveLocateCallbackInternalCallId,
    ) : Effect()

    /**
     * Tag 41. A callback delivery with four fields in order: CallbackId, internal call id,
     * execution thread, then a result. Its error side is a set of errors, whereas tag 67 carries a
     * single location error.
     */
    @Keep
    data class LocateValue(
        val callbackId: CallbackId,
        val androidShellLocateValueInternalCallId: AndroidShellLocateValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTResultDraneTecLocationHTSetDraneTecError: HTResult<DraneTecLocation, HTSet<DraneTecError>>,
    ) : Effect()

    /**
     * Tag 40, ExternalCallId only.
     */
    @Keep
    data class LocateCompleted(val externalCallId: ExternalCallId) : Effect()

    /**
     * Tag 38. A request with only its internal call id.
     */
    @Keep
    data class GetSystemFeatures(
        val androidShellGetSystemFeaturesInternalCallId: AndroidShellGetSystemFeaturesInternalCallId,
    ) : Effect()

    /**
     * Tag 39. ExternalCallId then HTString.
     */
    @Keep
    data class GetWorkerHandleCompleted(
        val externalCallId: ExternalCallId,
        val hTString: HTString,
    ) : Effect()

    /**
     * Tag 42. Wraps a LocationProviderClientEffect, whose own encoding follows the tag directly.
     */
    @Keep
    data class LocationProviderClient(val locationProviderClientEffect: LocationProviderClientEffect) :
        Effect()

    // Nested effect types that remove subscriptions to callbacks and that mark the completion of set
    // operations. Each carries the identifiers it needs.
    @Keep
    data class SetIsAvailableCompleted(val externalCallId: ExternalCallId) : Effect()
    /**
     * Tag 50, ExternalCallId only.
     */
    @Keep
    data class SetDynamicPublishableKeyCompleted(val externalCallId: ExternalCallId) : Effect()
    /**
     * Tag 49, ExternalCallId only; it is the lowest-numbered of the set-completed results, which
     * run from 49 to 55.
     */
    @Keep
    data class SetAllowMockLocationCompleted(val externalCallId: ExternalCallId) : Effect()

    /**
     * Tag 45. CallbackId then internal call id.
     */
    @Keep
    data class RemoveSubscribeToIsAvailableCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId: AndroidShellRemoveSubscribeToIsAvailableCallbackInternalCallId,
    ) : Effect()

    /**
     * Tag 46. CallbackId then internal call id.
     */
    @Keep
    data class RemoveSubscribeToIsTrackingCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId: AndroidShellRemoveSubscribeToIsTrackingCallbackInternalCallId,
    ) : Effect()

    /**
     * Tag 47. CallbackId then internal call id.
     */
    @Keep
    data class RemoveSubscribeToLocationCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToLocationCallbackInternalCallId: AndroidShellRemoveSubscribeToLocationCallbackInternalCallId,
    ) : Effect()

    /**
     * Tag 48, the last of the remove-callback variants.
     */
    @Keep
    data class RemoveSubscribeToOrdersCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToOrdersCallbackInternalCallId: AndroidShellRemoveSubscribeToOrdersCallbackInternalCallId,
    ) : Effect()

    /**
     * Tag 55, ExternalCallId only.
     */
    @Keep
    data class SetWorkerHandleCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 54, ExternalCallId only.
     */
    @Keep
    data class SetNameCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 53, ExternalCallId only.
     */
    @Keep
    data class SetMetadataCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 52, ExternalCallId only.
     */
    @Keep
    data class SetIsTrackingCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 57. A request with only its internal call id.
     */
    @Keep
    data class SubscribeToBatteryIntents(
        val androidShellSubscribeToBatteryIntentsInternalCallId: AndroidShellSubscribeToBatteryIntentsInternalCallId
    ) : Effect()

    /**
     * Tag 56. The update period is written and read before the internal call id, the reverse of
     * most requests here, so both print and Parser keep the period first.
     */
    @Keep
    data class SubscribeToActivity(
        val updatePeriodMillis: UpdatePeriodMillis,
        val androidShellSubscribeToActivityInternalCallId: AndroidShellSubscribeToActivityInternalCallId
    ) : Effect()

    /**
     * Tag 59. Callback delivery layout: CallbackId, internal call id, execution thread, then the
     * error set.
     */
    @Keep
    data class SubscribeToErrorsValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToErrorsValueInternalCallId: AndroidShellSubscribeToErrorsValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTSetDraneTecError: HTSet<DraneTecError>
    ) : Effect()

    /**
     * Tag 58, ExternalCallId only.
     */
    @Keep
    data class SubscribeToErrorsCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 60. A request with only its internal call id.
     */
    data class SubscribeToGPSProviderAvailability(
        val androidShellSubscribeToGpsProviderAvailabilityInternalCallId: AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId
    ) : Effect()

    /**
     * Tag 65. A request with only its internal call id.
     */
    @Keep
    data class SubscribeToLifecycleEvents(
        val androidShellSubscribeToLifecycleInternalCallId: AndroidShellSubscribeToLifecycleInternalCallId
    ) :Effect()

    /**
     * Tag 66, ExternalCallId only.
     */
    @Keep
    data class SubscribeToLocationCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 62. Callback delivery layout ending in an HTBoolean.
     */
    @Keep
    data class SubscribeToIsAvailableValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToIsAvailableValueInternalCallId: AndroidShellSubscribeToIsAvailableValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTBoolean: HTBoolean
    ) : Effect()

    /**
     * Tag 61, ExternalCallId only.
     */
    @Keep
    data class SubscribeToIsAvailableCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    /**
     * Tag 64. Callback delivery layout ending in an HTBoolean, the same as tag 62.
     */
    @Keep
    data class SubscribeToIsTrackingValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToIsTrackingValueInternalCallId: AndroidShellSubscribeToIsTrackingValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTBoolean: HTBoolean
    ) : Effect()

    /**
     * Tag 63, ExternalCallId only.
     */
    @Keep
    data class SubscribeToIsTrackingCompleted(
        val externalCallId: ExternalCallId
    ) : Effect()

    // Subscription effects, each holding the callback or call identifiers and the
    // payload that the subscription needs.
    @Keep
    data class SubscribeToSteps(
        val sensorUpdatePeriodMicroseconds: SensorUpdatePeriodMicroseconds,
        val androidShellSubscribeToStepsInternalCallId: AndroidShellSubscribeToStepsInternalCallId,
    ) : Effect()

    /**
     * Tag 67. Callback delivery layout ending in a location-or-error result with a single error
     * value.
     */
    @Keep
    data class SubscribeToLocationValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToLocationValueInternalCallId: AndroidShellSubscribeToLocationValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTResultDraneTecLocationDraneTecLocationError: HTResult<DraneTecLocation, DraneTecLocationError>,
    ) : Effect()

    /**
     * Tag 69. Callback delivery layout ending in a list of orders, decoded by HTList.Parser over
     * the order parser.
     */
    @Keep
    data class SubscribeToOrdersValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToOrdersValueInternalCallId: AndroidShellSubscribeToOrdersValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTListDraneTecOrder: HTList<DraneTecOrder>,
    ) : Effect()
    /**
     * Tag 68, ExternalCallId only.
     */
    @Keep
    data class SubscribeToOrdersCompleted(
        val externalCallId: ExternalCallId,
    ) : Effect()
    /**
     * Tag 70. A request with only its internal call id.
     */
    @Keep
    data class SubscribeToScreenStatusIntents(
        val androidShellSubscribeToScreenStatusIntentsInternalCallId: AndroidShellSubscribeToScreenStatusIntentsInternalCallId,
    ) : Effect()

    /**
     * Tag 72. The result nests a generic inside a generic: a list of orders on success and an
     * HTString on error.
     */
    @Keep
    data class TrackOrderCompleted(
        val externalCallId: ExternalCallId,
        val hTResultHTListDraneTecOrderHTString: HTResult<HTList<DraneTecOrder>, HTString>
    ) : Effect()

    /**
     * Tag 73. Unsubscribe requests, tags 73 to 78, each hold only an internal call id.
     */
    @Keep
    data class UnsubscribeFromActivity(
        val androidShellUnsubscribeFromActivityInternalCallId: AndroidShellUnsubscribeFromActivityInternalCallId
    ) : Effect()

    /**
     * Tag 74, internal call id only.
     */
    @Keep
    data class UnsubscribeFromBatteryIntents(
        val androidShellUnsubscribeFromBatteryIntentsInternalCallId: AndroidShellUnsubscribeFromBatteryIntentsInternalCallId
    ) : Effect()

    /**
     * Tag 75, internal call id only; the id type name is used exactly as spelled in every method.
     */
    data class UnsubscribeFromGPSProviderAvailability(
        val androidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId: AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId
    ) : Effect()

    /**
     * Tag 76, internal call id only.
     */
    @Keep
    data class UnsubscribeFromLifecycleEvents(
        val androidShellUnsubscribeFromLifecycleInternalCallId: AndroidShellUnsubscribeFromLifecycleInternalCallId
    ) : Effect()

    /**
     * Tag 77, internal call id only.
     */
    @Keep
    data class UnsubscribeFromScreenStatusIntents(
        val androidShellUnsubscribeFromScreenStatusIntentsInternalCallId: AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId
    ) : Effect()

    /**
     * Tag 78, the highest tag in use.
     */
    @Keep
    data class UnsubscribeFromSteps(
        val androidShellUnsubscribeFromStepsInternalCallId: AndroidShellUnsubscribeFromStepsInternalCallId
    ) : Effect()

    /**
     * Adds the size HTFlex reports for the variant's tag to the byteCount of each field that the
     * matching print branch writes, so the total equals what print puts in the buffer as long as
     * both use the same tag and fields. The branches are not in tag order, but because this when
     * is an expression over a sealed type, the compiler rejects it if any subclass lacks a branch.
     * For example, LocateCompleted is HTFlex(40).byteCount() plus externalCallId.byteCount(). A
     * string, set, list or map field adds whatever its own byteCount returns for its current
     * contents.
     */
    override fun byteCount(): Int {
        // Each variant is prefixed with its own HTFlex tag, followed by its fields.
        return when (this) {
            is Crash -> HTFlex(12).byteCount() + hTString.byteCount()
            is LocateValue ->
                HTFlex(41).byteCount() + callbackId.byteCount() + androidShellLocateValueInternalCallId.byteCount() +
                        callbackExecutionThread.byteCount() +
                        hTResultDraneTecLocationHTSetDraneTecError.byteCount()
            is SubscribeToActivity ->
                HTFlex(56).byteCount() + updatePeriodMillis.byteCount() +
                        androidShellSubscribeToActivityInternalCallId.byteCount()
            is SubscribeToSteps ->
                HTFlex(71).byteCount() + sensorUpdatePeriodMicroseconds.byteCount() +
                        androidShellSubscribeToStepsInternalCallId.byteCount()
            is GetAllowMockLocationCompleted ->
                HTFlex(15).byteCount() + externalCallId.byteCount() +
                        hTBoolean.byteCount()
            is AddGeotagCompleted ->
                HTFlex(0).byteCount() + externalCallId.byteCount() +
                        hTResultDraneTecLocationDraneTecLocationError.byteCount()
            is AddGeotagExpectedLocationCompleted ->
                HTFlex(1).byteCount() + externalCallId.byteCount() +
                        hTResultDraneTecLocationWithDeviationDraneTecLocationError.byteCount()
            is GetDeviceIDCompleted -> HTFlex(19).byteCount() + externalCallId.byteCount() +
                    deviceIdString.byteCount()
            is GetDynamicPublishableKeyCompleted ->
                HTFlex(20).byteCount() + externalCallId.byteCount() +
                        hTString.byteCount()
            is GetErrorsCompleted ->
                HTFlex(21).byteCount() + externalCallId.byteCount() +
                        hTSetDraneTecError.byteCount()
            is GetIsAvailableCompleted ->
                HTFlex(22).byteCount() + externalCallId.byteCount() +
                        hTBoolean.byteCount()
            is GetIsInsideGeofenceCompleted ->
                HTFlex(23).byteCount() + externalCallId.byteCount() +
                        hTResultHTBooleanDraneTecLocationError.byteCount()
            is GetIsTrackingCompleted ->
                HTFlex(24).byteCount() + externalCallId.byteCount() +
                        hTBoolean.byteCount()
            is GetLocationCompleted ->
                HTFlex(25).byteCount() + externalCallId.byteCount() +
                        hTResultDraneTecLocationDraneTecLocationError.byteCount()
            is GetManifestMetadataValueBoolean ->
                HTFlex(26).byteCount() + androidShellGetManifestMetadataValueBooleanInternalCallId.byteCount() +
                        hTString.byteCount()
            is GetManifestMetadataValueFloat ->
                HTFlex(27).byteCount() + androidShellGetManifestMetadataValueFloatInternalCallId.byteCount() +
                        hTString.byteCount()
            is GetManifestMetadataValueInt ->
                HTFlex(28).byteCount() + androidShellGetManifestMetadataValueIntInternalCallId.byteCount() +
                        hTString.byteCount()
            is GetManifestMetadataValueString ->
                HTFlex(29).byteCount() + androidShellGetManifestMetadataValueStringInternalCallId.byteCount() +
                        hTString.byteCount()
            is GetMetadataCompleted -> HTFlex(30).byteCount() + externalCallId.byteCount() +
                    hTMapHTStringHTJson.byteCount()
            is GetNameCompleted -> HTFlex(31).byteCount() + externalCallId.byteCount() +
                    hTString.byteCount()
            is GetOrdersCompleted -> HTFlex(32).byteCount() + externalCallId.byteCount() +
                    hTListDraneTecOrder.byteCount()
            is GetPushToken ->
                HTFlex(35).byteCount() + androidShellGetPushTokenInternalCallId.byteCount() +
                        pluginRequestHTUnit.byteCount()
            is GetResourceDrawable ->
                HTFlex(36).byteCount() + androidShellGetResourceDrawableInternalCallId.byteCount() +
                        hTInt.byteCount()
            is GetResourceString ->
                HTFlex(37).byteCount() + androidShellGetResourceStringInternalCallId.byteCount() +
                        hTInt.byteCount()
            is GetWorkerHandleCompleted -> HTFlex(39).byteCount() + externalCallId.byteCount() +
                    hTString.byteCount()
            is LocateCompleted -> HTFlex(40).byteCount() + externalCallId.byteCount()
            is RemoveLocateCallback -> HTFlex(43).byteCount() + callbackId.byteCount() +
                    androidShellRemoveLocateCallbackInternalCallId.byteCount()
            is RemoveSubscribeToErrorsCallback ->
                HTFlex(44).byteCount() + callbackId.byteCount() +
                        androidShellRemoveSubscribeToErrorsCallbackInternalCallId.byteCount()
            is RemoveSubscribeToIsAvailableCallback ->
                HTFlex(45).byteCount() + callbackId.byteCount() +
                        androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId.byteCount()
            is RemoveSubscribeToIsTrackingCallback ->
                HTFlex(46).byteCount() + callbackId.byteCount() +
                        androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId.byteCount()
            is RemoveSubscribeToLocationCallback ->
                HTFlex(47).byteCount() + callbackId.byteCount() +
                        androidShellRemoveSubscribeToLocationCallbackInternalCallId.byteCount()
            is RemoveSubscribeToOrdersCallback ->
                HTFlex(48).byteCount() + callbackId.byteCount() +
                        androidShellRemoveSubscribeToOrdersCallbackInternalCallId.byteCount()
            is SetAllowMockLocationCompleted -> HTFlex(49).byteCount() + externalCallId.byteCount()
            is SetDynamicPublishableKeyCompleted -> HTFlex(50).byteCount() + externalCallId.byteCount()
            is SetIsAvailableCompleted -> HTFlex(51).byteCount() + externalCallId.byteCount()
            is SetIsTrackingCompleted -> HTFlex(52).byteCount() + externalCallId.byteCount()
            is SetMetadataCompleted -> HTFlex(53).byteCount() + externalCallId.byteCount()
            is SetNameCompleted -> HTFlex(54).byteCount() + externalCallId.byteCount()
            is SetWorkerHandleCompleted -> HTFlex(55).byteCount() + externalCallId.byteCount()
            is SubscribeToErrorsCompleted -> HTFlex(58).byteCount() + externalCallId.byteCount()
            is SubscribeToErrorsValue ->
                HTFlex(59).byteCount() + callbackId.byteCount() +
                        androidShellSubscribeToErrorsValueInternalCallId.byteCount() +
                        callbackExecutionThread.byteCount() +
                        hTSetDraneTecError.byteCount()
            is SubscribeToIsAvailableCompleted -> HTFlex(61).byteCount() + externalCallId.byteCount()
            is SubscribeToIsAvailableValue ->
                HTFlex(62).byteCount() + callbackId.byteCount() +
                        androidShellSubscribeToIsAvailableValueInternalCallId.byteCount() +
                        callbackExecutionThread.byteCount() +
                        hTBoolean.byteCount()
            is SubscribeToIsTrackingCompleted -> HTFlex(63).byteCount() + externalCallId.byteCount()
            is SubscribeToIsTrackingValue ->
                HTFlex(64).byteCount() + callbackId.byteCount() +
                        androidShellSubscribeToIsTrackingValueInternalCallId.byteCount() +
                        callbackExecutionThread.byteCount() +
                        hTBoolean.byteCount()
            is SubscribeToLocationCompleted -> HTFlex(66).byteCount() + externalCallId.byteCount()
            is SubscribeToLocationValue ->
                HTFlex(67).byteCount() + callbackId.byteCount() +
                        androidShellSubscribeToLocationValueInternalCallId.byteCount() +
                        callbackExecutionThread.byteCount() +
                        hTResultDraneTecLocationDraneTecLocationError.byteCount()
            is SubscribeToOrdersCompleted -> HTFlex(68).byteCount() + externalCallId.byteCount()
            is SubscribeToOrdersValue ->
                HTFlex(69).byteCount() + callbackId.byteCount() +
                        androidShellSubscribeToOrdersValueInternalCallId.byteCount() +
                        callbackExecutionThread.byteCount() +
                        hTListDraneTecOrder.byteCount()
            is CreateNotificationChannel ->
                HTFlex(13).byteCount() + androidShellCreateNotificationChannelInternalCallId.byteCount() +
                        notificationChannelInfo.byteCount()
            is TrackOrderCompleted ->
                HTFlex(72).byteCount() + externalCallId.byteCount() +
                        hTResultHTListDraneTecOrderHTString.byteCount()
            is UnsubscribeFromActivity ->
                HTFlex(73).byteCount() + androidShellUnsubscribeFromActivityInternalCallId.byteCount()
            is UnsubscribeFromSteps ->
                HTFlex(78).byteCount() + androidShellUnsubscribeFromStepsInternalCallId.byteCount()
            is GetAppData ->
                HTFlex(16).byteCount() + androidShellGetAppDataInternalCallId.byteCount()
            is SubscribeToBatteryIntents ->
                HTFlex(57).byteCount() + androidShellSubscribeToBatteryIntentsInternalCallId.byteCount()
            is UnsubscribeFromBatteryIntents ->
                HTFlex(74).byteCount() + androidShellUnsubscribeFromBatteryIntentsInternalCallId.byteCount()
            is SubscribeToScreenStatusIntents ->
                HTFlex(70).byteCount() + androidShellSubscribeToScreenStatusIntentsInternalCallId.byteCount()
            is UnsubscribeFromScreenStatusIntents ->
                HTFlex(77).byteCount() + androidShellUnsubscribeFromScreenStatusIntentsInternalCallId.byteCount()
            is GetBatteryStatus ->
                HTFlex(18).byteCount() + androidShellGetBatteryStatusInternalCallId.byteCount()
            is GetSystemFeatures -> HTFlex(38).byteCount() +
                    androidShellGetSystemFeaturesInternalCallId.byteCount()
            is GetPowerManagerStatus ->
                HTFlex(33).byteCount() + androidShellGetPowerManagerStatusInternalCallId.byteCount()
            is SubscribeToLifecycleEvents ->
                HTFlex(65).byteCount() + androidShellSubscribeToLifecycleInternalCallId.byteCount()
            is UnsubscribeFromLifecycleEvents ->
                HTFlex(76).byteCount() + androidShellUnsubscribeFromLifecycleInternalCallId.byteCount()
            is GetPreRustSdkState ->
                HTFlex(34).byteCount() + androidShellGetPreRustSdkStateInternalCallId.byteCount()
            is ForegroundService -> HTFlex(14).byteCount() + foregroundServiceEffect.byteCount()
            is GetApplicationExitInfo -> HTFlex(17).byteCount() + getApplicationExitInfoInternalCallId.byteCount()
            is LocationProviderClient -> HTFlex(42).byteCount() + locationProviderClientEffect.byteCount()
            is CancelLocateCompleted ->
                HTFlex(2).byteCount() + externalCallId.byteCount()
            is CancelOrderCompleted ->
                HTFlex(3).byteCount() + externalCallId.byteCount()
            is CompleteOrderCompleted ->
                HTFlex(11).byteCount() + externalCallId.byteCount()
            is CancelSubscriptionToErrorsCompleted ->
                HTFlex(4).byteCount() + externalCallId.byteCount()
            is CancelSubscriptionToIsAvailableCompleted ->
                HTFlex(5).byteCount() + externalCallId.byteCount()
            is CancelSubscriptionToIsTrackingCompleted ->
                HTFlex(6).byteCount() + externalCallId.byteCount()
            is CancelSubscriptionToLocationCompleted ->
                HTFlex(7).byteCount() + externalCallId.byteCount()
            is CancelSubscriptionToOrdersCompleted ->
                HTFlex(8).byteCount() + externalCallId.byteCount()
            is CheckGPSProviderAvailability ->
                HTFlex(9).byteCount() +
                        checkGpsProviderAvailabilityInternalCallId.byteCount()
            is SubscribeToGPSProviderAvailability ->
                HTFlex(60).byteCount() + androidShellSubscribeToGpsProviderAvailabilityInternalCallId.byteCount()
            is UnsubscribeFromGPSProviderAvailability ->
                HTFlex(75).byteCount() + androidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId.byteCount()
            is CheckSelfPermission ->
                HTFlex(10).byteCount() + checkSelfPermissionInternalCallId.byteCount() + hTString.byteCount()
        }
    }

    // Writes the variant tag, then the variant's fields in order.
    override fun print(buffer: ByteBuffer) {
        // Branches here run in tag order, 0 to 78. Each writes HTFlex(n) before any field so that
        // Parser can choose the variant first, then writes the fields in the order Parser consumes
        // them.
        when (this) {
            is AddGeotagCompleted -> {
                // The tag is written first because Parser reads it before anything else to decide
                // which constructor and field parsers to use.
                HTFlex(0).print(buffer)

                // The id precedes the result, matching the argument order in Parser's branch 0.
                externalCallId.print(buffer)

                // The result writes its own encoding, and HTResult.Parser with the location and
                // location-error parsers reads it back.
                hTResultDraneTecLocationDraneTecLocationError.print(buffer)
            }
            is AddGeotagExpectedLocationCompleted -> {
                HTFlex(1).print(buffer)

                externalCallId.print(buffer)

                hTResultDraneTecLocationWithDeviationDraneTecLocationError.print(buffer)
            }
            is CancelLocateCompleted -> {
                // Single-id results, such as tags 2 to 8, write only the tag and the
                // ExternalCallId.
                HTFlex(2).print(buffer)

                externalCallId.print(buffer)
            }
            is CancelOrderCompleted -> {
                HTFlex(3).print(buffer)

                externalCallId.print(buffer)
            }
            is CancelSubscriptionToErrorsCompleted -> {
                HTFlex(4).print(buffer)

                externalCallId.print(buffer)
            }
            is CancelSubscriptionToIsAvailableCompleted -> {
                HTFlex(5).print(buffer)

                externalCallId.print(buffer)
            }
            is CancelSubscriptionToIsTrackingCompleted -> {
                HTFlex(6).print(buffer)

                externalCallId.print(buffer)
            }
            is CancelSubscriptionToLocationCompleted -> {
                HTFlex(7).print(buffer)

                externalCallId.print(buffer)
            }
            is CancelSubscriptionToOrdersCompleted -> {
                HTFlex(8).print(buffer)

                externalCallId.print(buffer)
            }
            is CheckGPSProviderAvailability -> {
                // Requests that carry just an internal call id write the tag and then that id.
                HTFlex(9).print(buffer)

                checkGpsProviderAvailabilityInternalCallId.print(buffer)
            }
            is CheckSelfPermission -> {
                HTFlex(10).print(buffer)

                // The id is written before the string, matching Parser branch 10.
                checkSelfPermissionInternalCallId.print(buffer)

                hTString.print(buffer)
            }
            is CompleteOrderCompleted -> {
                HTFlex(11).print(buffer)

                externalCallId.print(buffer)
            }
            is Crash -> {
                HTFlex(12).print(buffer)

                // No id precedes the string for this variant.
                hTString.print(buffer)
            }
            is CreateNotificationChannel -> {
                HTFlex(13).print(buffer)

                // The call id is written before the channel info, matching Parser branch 13.
                androidShellCreateNotificationChannelInternalCallId.print(buffer)

                notificationChannelInfo.print(buffer)
            }
            is ForegroundService -> {
                HTFlex(14).print(buffer)

                // The nested effect writes its own bytes, including whatever tag that type uses,
                // straight after this outer tag.
                foregroundServiceEffect.print(buffer)
            }
            is GetAllowMockLocationCompleted -> {
                HTFlex(15).print(buffer)

                externalCallId.print(buffer)

                hTBoolean.print(buffer)
            }
            is GetAppData -> {
                HTFlex(16).print(buffer)

                androidShellGetAppDataInternalCallId.print(buffer)
            }
            is GetApplicationExitInfo -> {
                HTFlex(17).print(buffer)

                getApplicationExitInfoInternalCallId.print(buffer)
            }
            is GetBatteryStatus -> {
                HTFlex(18).print(buffer)

                androidShellGetBatteryStatusInternalCallId.print(buffer)
            }
            is GetDeviceIDCompleted -> {
                HTFlex(19).print(buffer)

                externalCallId.print(buffer)

                deviceIdString.print(buffer)
            }
            is GetDynamicPublishableKeyCompleted -> {
                HTFlex(20).print(buffer)

                externalCallId.print(buffer)

                hTString.print(buffer)
            }
            is GetErrorsCompleted -> {
                HTFlex(21).print(buffer)

                externalCallId.print(buffer)

                // The set writes its elements in its own format, which HTSet.Parser with the error
                // parser reads back.
                hTSetDraneTecError.print(buffer)
            }
            is GetIsAvailableCompleted -> {
                HTFlex(22).print(buffer)

                externalCallId.print(buffer)

                hTBoolean.print(buffer)
            }
            is GetIsInsideGeofenceCompleted -> {
                HTFlex(23).print(buffer)

                externalCallId.print(buffer)

                hTResultHTBooleanDraneTecLocationError.print(buffer)
            }
            is GetIsTrackingCompleted -> {
                HTFlex(24).print(buffer)

                externalCallId.print(buffer)

                hTBoolean.print(buffer)
            }
            is GetLocationCompleted -> {
                HTFlex(25).print(buffer)

                externalCallId.print(buffer)

                hTResultDraneTecLocationDraneTecLocationError.print(buffer)
            }
            is GetManifestMetadataValueBoolean -> {
                HTFlex(26).print(buffer)

                androidShellGetManifestMetadataValueBooleanInternalCallId.print(buffer)

                hTString.print(buffer)
            }
            is GetManifestMetadataValueFloat -> {
                HTFlex(27).print(buffer)

                androidShellGetManifestMetadataValueFloatInternalCallId.print(buffer)

                hTString.print(buffer)
            }
            is GetManifestMetadataValueInt -> {
                HTFlex(28).print(buffer)

                androidShellGetManifestMetadataValueIntInternalCallId.print(buffer)

                hTString.print(buffer)
            }
            is GetManifestMetadataValueString -> {
                HTFlex(29).print(buffer)

                androidShellGetManifestMetadataValueStringInternalCallId.print(buffer)

                hTString.print(buffer)
            }
            is GetMetadataCompleted -> {
                HTFlex(30).print(buffer)

                externalCallId.print(buffer)

                // The map's own print writes both keys and values, which HTMap.Parser reads back
                // with the string and JSON parsers.
                hTMapHTStringHTJson.print(buffer)
            }
            is GetNameCompleted -> {
                HTFlex(31).print(buffer)

                externalCallId.print(buffer)

                hTString.print(buffer)
            }
            is GetOrdersCompleted -> {
                HTFlex(32).print(buffer)

                externalCallId.print(buffer)

                hTListDraneTecOrder.print(buffer)
            }
            is GetPowerManagerStatus -> {
                HTFlex(33).print(buffer)

                androidShellGetPowerManagerStatusInternalCallId.print(buffer)
            }
            is GetPreRustSdkState -> {
                HTFlex(34).print(buffer)

                androidShellGetPreRustSdkStateInternalCallId.print(buffer)
            }
            is GetPushToken -> {
                HTFlex(35).print(buffer)

                androidShellGetPushTokenInternalCallId.print(buffer)

                // The plugin request is written after the id, matching Parser branch 35.
                pluginRequestHTUnit.print(buffer)
            }
            is GetResourceDrawable -> {
                HTFlex(36).print(buffer)

                androidShellGetResourceDrawableInternalCallId.print(buffer)

                // The HTInt follows the call id, matching Parser branch 36.
                hTInt.print(buffer)
            }
            is GetResourceString -> {
                HTFlex(37).print(buffer)

                androidShellGetResourceStringInternalCallId.print(buffer)

                hTInt.print(buffer)
            }
            is GetSystemFeatures -> {
                HTFlex(38).print(buffer)

                androidShellGetSystemFeaturesInternalCallId.print(buffer)
            }
            is GetWorkerHandleCompleted -> {
                HTFlex(39).print(buffer)

                externalCallId.print(buffer)

                hTString.print(buffer)
            }
            is LocateCompleted -> {
                HTFlex(40).print(buffer)

                externalCallId.print(buffer)
            }
            is LocateValue -> {
                HTFlex(41).print(buffer)

                // Callback deliveries write callbackId, the internal call id, the execution
                // thread, then the value; tags 59, 62, 64, 67 and 69 keep the same order.
                callbackId.print(buffer)

                androidShellLocateValueInternalCallId.print(buffer)

                callbackExecutionThread.print(buffer)

                // The result's error side is a set, so it is written by that nested type's own
                // print.
                hTResultDraneTecLocationHTSetDraneTecError.print(buffer)
            }
            is LocationProviderClient -> {
                HTFlex(42).print(buffer)

                // The nested effect is written immediately after tag 42, with no length of its own
                // from this method.
                locationProviderClientEffect.print(buffer)
            }
            is RemoveLocateCallback -> {
                HTFlex(43).print(buffer)

                // Remove-callback variants write callbackId before the internal call id, matching
                // Parser branches 43 to 48.
                callbackId.print(buffer)

                androidShellRemoveLocateCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToErrorsCallback -> {
                HTFlex(44).print(buffer)

                callbackId.print(buffer)

                androidShellRemoveSubscribeToErrorsCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToIsAvailableCallback -> {
                HTFlex(45).print(buffer)

                callbackId.print(buffer)

                androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToIsTrackingCallback -> {
                HTFlex(46).print(buffer)

                callbackId.print(buffer)

                androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToLocationCallback -> {
                HTFlex(47).print(buffer)

                callbackId.print(buffer)

                androidShellRemoveSubscribeToLocationCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToOrdersCallback -> {
                HTFlex(48).print(buffer)

                callbackId.print(buffer)

                androidShellRemoveSubscribeToOrdersCallbackInternalCallId.print(buffer)
            }
            is SetAllowMockLocationCompleted -> {
                HTFlex(49).print(buffer)

                externalCallId.print(buffer)
            }
            is SetDynamicPublishableKeyCompleted -> {
                HTFlex(50).print(buffer)

                externalCallId.print(buffer)
            }
            is SetIsAvailableCompleted -> {
                HTFlex(51).print(buffer)

                externalCallId.print(buffer)
            }
            is SetIsTrackingCompleted -> {
                HTFlex(52).print(buffer)

                externalCallId.print(buffer)
            }
            is SetMetadataCompleted -> {
                HTFlex(53).print(buffer)

                externalCallId.print(buffer)
            }
            is SetNameCompleted -> {
                HTFlex(54).print(buffer)

                externalCallId.print(buffer)
            }
            is SetWorkerHandleCompleted -> {
                HTFlex(55).print(buffer)

                externalCallId.print(buffer)
            }
            is SubscribeToActivity -> {
                HTFlex(56).print(buffer)

                // The period is written before the call id, the reverse of most request variants,
                // and Parser reads it first.
                updatePeriodMillis.print(buffer)

                androidShellSubscribeToActivityInternalCallId.print(buffer)
            }
            is SubscribeToBatteryIntents -> {
                HTFlex(57).print(buffer)

                androidShellSubscribeToBatteryIntentsInternalCallId.print(buffer)
            }
            is SubscribeToErrorsCompleted -> {
                HTFlex(58).print(buffer)

                externalCallId.print(buffer)
            }
            is SubscribeToErrorsValue -> {
                HTFlex(59).print(buffer)

                callbackId.print(buffer)

                androidShellSubscribeToErrorsValueInternalCallId.print(buffer)

                callbackExecutionThread.print(buffer)

                // The error set is written last, after the thread, matching Parser branch 59.
                hTSetDraneTecError.print(buffer)
            }
            is SubscribeToGPSProviderAvailability -> {
                HTFlex(60).print(buffer)

                androidShellSubscribeToGpsProviderAvailabilityInternalCallId.print(buffer)
            }
            is SubscribeToIsAvailableCompleted -> {
                HTFlex(61).print(buffer)

                externalCallId.print(buffer)
            }
            is SubscribeToIsAvailableValue -> {
                HTFlex(62).print(buffer)

                callbackId.print(buffer)

                androidShellSubscribeToIsAvailableValueInternalCallId.print(buffer)

                callbackExecutionThread.print(buffer)

                hTBoolean.print(buffer)
            }
            is SubscribeToIsTrackingCompleted -> {
                HTFlex(63).print(buffer)

                externalCallId.print(buffer)
            }
            is SubscribeToIsTrackingValue -> {
                HTFlex(64).print(buffer)

                callbackId.print(buffer)

                androidShellSubscribeToIsTrackingValueInternalCallId.print(buffer)

                callbackExecutionThread.print(buffer)

                hTBoolean.print(buffer)
            }
            is SubscribeToLifecycleEvents -> {
                HTFlex(65).print(buffer)

                androidShellSubscribeToLifecycleInternalCallId.print(buffer)
            }
            is SubscribeToLocationCompleted -> {
                HTFlex(66).print(buffer)

                externalCallId.print(buffer)
            }
            is SubscribeToLocationValue -> {
                HTFlex(67).print(buffer)

                callbackId.print(buffer)

                androidShellSubscribeToLocationValueInternalCallId.print(buffer)

                callbackExecutionThread.print(buffer)

                hTResultDraneTecLocationDraneTecLocationError.print(buffer)
            }
            is SubscribeToOrdersCompleted -> {
                HTFlex(68).print(buffer)

                externalCallId.print(buffer)
            }
            is SubscribeToOrdersValue -> {
                HTFlex(69).print(buffer)

                callbackId.print(buffer)

                androidShellSubscribeToOrdersValueInternalCallId.print(buffer)

                callbackExecutionThread.print(buffer)

                // The order list is written last and read back by HTList.Parser over the order
                // parser.
                hTListDraneTecOrder.print(buffer)
            }
            is SubscribeToScreenStatusIntents -> {
                HTFlex(70).print(buffer)

                androidShellSubscribeToScreenStatusIntentsInternalCallId.print(buffer)
            }
            is SubscribeToSteps -> {
                HTFlex(71).print(buffer)

                // The sensor period goes first, then the id, matching Parser branch 71.
                sensorUpdatePeriodMicroseconds.print(buffer)

                androidShellSubscribeToStepsInternalCallId.print(buffer)
            }
            is TrackOrderCompleted -> {
                HTFlex(72).print(buffer)

                externalCallId.print(buffer)

                // The nested result, with a list on success and a string on error, is written by
                // its own print.
                hTResultHTListDraneTecOrderHTString.print(buffer)
            }
            is UnsubscribeFromActivity -> {
                HTFlex(73).print(buffer)

                androidShellUnsubscribeFromActivityInternalCallId.print(buffer)
            }
            is UnsubscribeFromBatteryIntents -> {
                HTFlex(74).print(buffer)

                androidShellUnsubscribeFromBatteryIntentsInternalCallId.print(buffer)
            }
            is UnsubscribeFromGPSProviderAvailability -> {
                HTFlex(75).print(buffer)

                androidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId.print(buffer)
            }
            is UnsubscribeFromLifecycleEvents -> {
                HTFlex(76).print(buffer)

                androidShellUnsubscribeFromLifecycleInternalCallId.print(buffer)
            }
            is UnsubscribeFromScreenStatusIntents -> {
                HTFlex(77).print(buffer)

                androidShellUnsubscribeFromScreenStatusIntentsInternalCallId.print(buffer)
            }
            is UnsubscribeFromSteps -> {
                HTFlex(78).print(buffer)

                // The last branch, tag 78; no tag beyond it is written by this method.
                androidShellUnsubscribeFromStepsInternalCallId.print(buffer)
            }
        }
    }

    // Effects requested by the SDK core; Parser decodes one from a buffer by its leading tag.
    object Parser: com.dranetec.sdk.android.types.Parser<Effect> {
        /**
         * Reads the tag, then builds the chosen variant by parsing each constructor argument.
         * Kotlin evaluates arguments left to right, so fields are taken from the buffer in the
         * order they are listed, which matches print. Every parser is given the same buffer with
         * no offset, so each one continues from the buffer's current position.
         */
        override fun parse(buffer: ByteBuffer): Effect {
            // A tag outside 0 to 78 reaches the else branch and throws
            // UnsupportedOperationException, and no bytes after the tag are read. For example, tag
            // 40 yields LocateCompleted after one ExternalCallId is read.
            return when (HTFlex.Parser.parse(buffer).value) {
                // HTResult.Parser takes the success parser first and the error parser second;
                // reversing them would decode the two sides with the wrong parsers.
                0 -> AddGeotagCompleted(ExternalCallId.Parser.parse(buffer), HTResult.Parser(DraneTecLocation.Parser, DraneTecLocationError.Parser).parse(buffer))
                // Only the success parser differs from branch 0.
                1 -> AddGeotagExpectedLocationCompleted(ExternalCallId.Parser.parse(buffer), HTResult.Parser(DraneTecLocationWithDeviation.Parser, DraneTecLocationError.Parser).parse(buffer))
                // Branches 2 to 8 each read a single ExternalCallId after the tag.
                2 -> CancelLocateCompleted(ExternalCallId.Parser.parse(buffer))
                3 -> CancelOrderCompleted(ExternalCallId.Parser.parse(buffer))
                4 -> CancelSubscriptionToErrorsCompleted(ExternalCallId.Parser.parse(buffer))
                5 -> CancelSubscriptionToIsAvailableCompleted(ExternalCallId.Parser.parse(buffer))
                6 -> CancelSubscriptionToIsTrackingCompleted(ExternalCallId.Parser.parse(buffer))
                7 -> CancelSubscriptionToLocationCompleted(ExternalCallId.Parser.parse(buffer))
                8 -> CancelSubscriptionToOrdersCompleted(ExternalCallId.Parser.parse(buffer))
                9 -> CheckGPSProviderAvailability(CheckGpsProviderAvailabilityInternalCallId.Parser.parse(buffer))
                // The id is parsed before the string because the constructor takes them in that
                // order.
                10 -> CheckSelfPermission(CheckSelfPermissionInternalCallId.Parser.parse(buffer), HTString.Parser.parse(buffer))
                11 -> CompleteOrderCompleted(ExternalCallId.Parser.parse(buffer))
                // Only a string follows tag 12.
                12 -> Crash(HTString.Parser.parse(buffer))
                13 -> CreateNotificationChannel(AndroidShellCreateNotificationChannelInternalCallId.Parser.parse(buffer), NotificationChannelInfo.Parser.parse(buffer))
                // Control passes to the nested effect's own parser, which reads the rest of this
                // effect's bytes.
                14 -> ForegroundService(ForegroundServiceEffect.Parser.parse(buffer))
                15 -> GetAllowMockLocationCompleted(ExternalCallId.Parser.parse(buffer), HTBoolean.Parser.parse(buffer))
                16 -> GetAppData(AndroidShellGetAppDataInternalCallId.Parser.parse(buffer))
                17 -> GetApplicationExitInfo(GetApplicationExitInfoInternalCallId.Parser.parse(buffer))
                18 -> GetBatteryStatus(AndroidShellGetBatteryStatusInternalCallId.Parser.parse(buffer))
                19 -> GetDeviceIDCompleted(ExternalCallId.Parser.parse(buffer), DeviceIdString.Parser.parse(buffer))
                20 -> GetDynamicPublishableKeyCompleted(ExternalCallId.Parser.parse(buffer), HTString.Parser.parse(buffer))
                // HTSet.Parser is built around the element parser, so every set element is decoded
                // with the error parser.
                21 -> GetErrorsCompleted(ExternalCallId.Parser.parse(buffer), HTSet.Parser(DraneTecError.Parser).parse(buffer))
                22 -> GetIsAvailableCompleted(ExternalCallId.Parser.parse(buffer), HTBoolean.Parser.parse(buffer))
                // The success side here is a boolean, so HTBoolean.Parser is the first argument.
                23 -> GetIsInsideGeofenceCompleted(ExternalCallId.Parser.parse(buffer), HTResult.Parser(HTBoolean.Parser, DraneTecLocationError.Parser).parse(buffer))
                24 -> GetIsTrackingCompleted(ExternalCallId.Parser.parse(buffer), HTBoolean.Parser.parse(buffer))
                25 -> GetLocationCompleted(ExternalCallId.Parser.parse(buffer), HTResult.Parser(DraneTecLocation.Parser, DraneTecLocationError.Parser).parse(buffer))
                26 -> GetManifestMetadataValueBoolean(AndroidShellGetManifestMetadataValueBooleanInternalCallId.Parser.parse(buffer), HTString.Parser.parse(buffer))
                27 -> GetManifestMetadataValueFloat(AndroidShellGetManifestMetadataValueFloatInternalCallId.Parser.parse(buffer), HTString.Parser.parse(buffer))
                28 -> GetManifestMetadataValueInt(AndroidShellGetManifestMetadataValueIntInternalCallId.Parser.parse(buffer), HTString.Parser.parse(buffer))
                29 -> GetManifestMetadataValueString(AndroidShellGetManifestMetadataValueStringInternalCallId.Parser.parse(buffer), HTString.Parser.parse(buffer))
                // HTMap.Parser takes the key parser, then the value parser.
                30 -> GetMetadataCompleted(ExternalCallId.Parser.parse(buffer), HTMap.Parser(HTString.Parser, HTJson.Parser).parse(buffer))
                31 -> GetNameCompleted(ExternalCallId.Parser.parse(buffer), HTString.Parser.parse(buffer))
                // HTList.Parser is built around the order parser for each element.
                32 -> GetOrdersCompleted(ExternalCallId.Parser.parse(buffer), HTList.Parser(DraneTecOrder.Parser).parse(buffer))
                33 -> GetPowerManagerStatus(AndroidShellGetPowerManagerStatusInternalCallId.Parser.parse(buffer))
                34 -> GetPreRustSdkState(AndroidShellGetPreRustSdkStateInternalCallId.Parser.parse(buffer))
                // PluginRequest.Parser is built around HTUnit.Parser for its payload type.
                35 -> GetPushToken(AndroidShellGetPushTokenInternalCallId.Parser.parse(buffer), PluginRequest.Parser(HTUnit.Parser).parse(buffer))
                36 -> GetResourceDrawable(AndroidShellGetResourceDrawableInternalCallId.Parser.parse(buffer), HTInt.Parser.parse(buffer))
                37 -> GetResourceString(AndroidShellGetResourceStringInternalCallId.Parser.parse(buffer), HTInt.Parser.parse(buffer))
                38 -> GetSystemFeatures(AndroidShellGetSystemFeaturesInternalCallId.Parser.parse(buffer))
                39 -> GetWorkerHandleCompleted(ExternalCallId.Parser.parse(buffer), HTString.Parser.parse(buffer))
                40 -> LocateCompleted(ExternalCallId.Parser.parse(buffer))
                // The error side is a set of errors, so an HTSet.Parser sits inside the
                // HTResult.Parser; the fields are callback id, internal call id, thread, then
                // result.
                41 -> LocateValue(CallbackId.Parser.parse(buffer), AndroidShellLocateValueInternalCallId.Parser.parse(buffer), CallbackExecutionThread.Parser.parse(buffer), HTResult.Parser(DraneTecLocation.Parser, HTSet.Parser(DraneTecError.Parser)).parse(buffer))
                // Control passes to LocationProviderClientEffect's own parser for the bytes after
                // tag 42.
                42 -> LocationProviderClient(LocationProviderClientEffect.Parser.parse(buffer))
                // Branches 43 to 48 read the callback id before the internal call id.
                43 -> RemoveLocateCallback(CallbackId.Parser.parse(buffer), AndroidShellRemoveLocateCallbackInternalCallId.Parser.parse(buffer))
                44 -> RemoveSubscribeToErrorsCallback(CallbackId.Parser.parse(buffer), AndroidShellRemoveSubscribeToErrorsCallbackInternalCallId.Parser.parse(buffer))
                45 -> RemoveSubscribeToIsAvailableCallback(CallbackId.Parser.parse(buffer), AndroidShellRemoveSubscribeToIsAvailableCallbackInternalCallId.Parser.parse(buffer))
                46 -> RemoveSubscribeToIsTrackingCallback(CallbackId.Parser.parse(buffer), AndroidShellRemoveSubscribeToIsTrackingCallbackInternalCallId.Parser.parse(buffer))
                47 -> RemoveSubscribeToLocationCallback(CallbackId.Parser.parse(buffer), AndroidShellRemoveSubscribeToLocationCallbackInternalCallId.Parser.parse(buffer))
                48 -> RemoveSubscribeToOrdersCallback(CallbackId.Parser.parse(buffer), AndroidShellRemoveSubscribeToOrdersCallbackInternalCallId.Parser.parse(buffer))
                // Branches 49 to 55 each read one ExternalCallId.
                49 -> SetAllowMockLocationCompleted(ExternalCallId.Parser.parse(buffer))
                50 -> SetDynamicPublishableKeyCompleted(ExternalCallId.Parser.parse(buffer))
                51 -> SetIsAvailableCompleted(ExternalCallId.Parser.parse(buffer))
                52 -> SetIsTrackingCompleted(ExternalCallId.Parser.parse(buffer))
                53 -> SetMetadataCompleted(ExternalCallId.Parser.parse(buffer))
                54 -> SetNameCompleted(ExternalCallId.Parser.parse(buffer))
                55 -> SetWorkerHandleCompleted(ExternalCallId.Parser.parse(buffer))
                // The period is parsed before the call id, matching print for tag 56.
                56 -> SubscribeToActivity(UpdatePeriodMillis.Parser.parse(buffer), AndroidShellSubscribeToActivityInternalCallId.Parser.parse(buffer))
                57 -> SubscribeToBatteryIntents(AndroidShellSubscribeToBatteryIntentsInternalCallId.Parser.parse(buffer))
                58 -> SubscribeToErrorsCompleted(ExternalCallId.Parser.parse(buffer))
                // Callback delivery: the four fields are read in the same order print writes them.
                59 -> SubscribeToErrorsValue(CallbackId.Parser.parse(buffer), AndroidShellSubscribeToErrorsValueInternalCallId.Parser.parse(buffer), CallbackExecutionThread.Parser.parse(buffer), HTSet.Parser(DraneTecError.Parser).parse(buffer))
                60 -> SubscribeToGPSProviderAvailability(AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId.Parser.parse(buffer))
                61 -> SubscribeToIsAvailableCompleted(ExternalCallId.Parser.parse(buffer))
                62 -> SubscribeToIsAvailableValue(CallbackId.Parser.parse(buffer), AndroidShellSubscribeToIsAvailableValueInternalCallId.Parser.parse(buffer), CallbackExecutionThread.Parser.parse(buffer), HTBoolean.Parser.parse(buffer))
                63 -> SubscribeToIsTrackingCompleted(ExternalCallId.Parser.parse(buffer))
                64 -> SubscribeToIsTrackingValue(CallbackId.Parser.parse(buffer), AndroidShellSubscribeToIsTrackingValueInternalCallId.Parser.parse(buffer), CallbackExecutionThread.Parser.parse(buffer), HTBoolean.Parser.parse(buffer))
                65 -> SubscribeToLifecycleEvents(AndroidShellSubscribeToLifecycleInternalCallId.Parser.parse(buffer))
                66 -> SubscribeToLocationCompleted(ExternalCallId.Parser.parse(buffer))
                // Unlike branch 41, the error side here is a single location error.
                67 -> SubscribeToLocationValue(CallbackId.Parser.parse(buffer), AndroidShellSubscribeToLocationValueInternalCallId.Parser.parse(buffer), CallbackExecutionThread.Parser.parse(buffer), HTResult.Parser(DraneTecLocation.Parser, DraneTecLocationError.Parser).parse(buffer))
                68 -> SubscribeToOrdersCompleted(ExternalCallId.Parser.parse(buffer))
                69 -> SubscribeToOrdersValue(CallbackId.Parser.parse(buffer), AndroidShellSubscribeToOrdersValueInternalCallId.Parser.parse(buffer), CallbackExecutionThread.Parser.parse(buffer), HTList.Parser(DraneTecOrder.Parser).parse(buffer))
                70 -> SubscribeToScreenStatusIntents(AndroidShellSubscribeToScreenStatusIntentsInternalCallId.Parser.parse(buffer))
                // The sensor period is parsed before the call id, matching print for tag 71.
                71 -> SubscribeToSteps(SensorUpdatePeriodMicroseconds.Parser.parse(buffer), AndroidShellSubscribeToStepsInternalCallId.Parser.parse(buffer))
                // Nested generics: the list parser is the success parser and HTString.Parser is
                // the error parser.
                72 -> TrackOrderCompleted(ExternalCallId.Parser.parse(buffer), HTResult.Parser(HTList.Parser(DraneTecOrder.Parser), HTString.Parser).parse(buffer))
                73 -> UnsubscribeFromActivity(AndroidShellUnsubscribeFromActivityInternalCallId.Parser.parse(buffer))
                74 -> UnsubscribeFromBatteryIntents(AndroidShellUnsubscribeFromBatteryIntentsInternalCallId.Parser.parse(buffer))
                75 -> UnsubscribeFromGPSProviderAvailability(AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId.Parser.parse(buffer))
                76 -> UnsubscribeFromLifecycleEvents(AndroidShellUnsubscribeFromLifecycleInternalCallId.Parser.parse(buffer))
                77 -> UnsubscribeFromScreenStatusIntents(AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId.Parser.parse(buffer))
                // 78 is the highest tag mapped; any greater value falls to the else branch below.
                78 -> UnsubscribeFromSteps(AndroidShellUnsubscribeFromStepsInternalCallId.Parser.parse(buffer))
                else -> throw UnsupportedOperationException("Unknown tag for Effect")
            }
        }
    }
}
