/*
 * Describes the messages of type Action as subclasses of one sealed type and gives each a binary
 * form. byteCount and print both switch on the concrete subclass. byteCount adds the size of a
 * numeric HTFlex tag to the sizes of the variant's fields, and print writes that tag and then the
 * fields into a ByteBuffer. The nested Parser object does the reverse: it reads the tag first,
 * then calls each field type's own Parser in the same order. All three switches share one tag per
 * variant, 0 through 91, and one field order. If either changes in one place but not the other
 * two, bytes written by print decode as a different variant or as misaligned fields.
 */
package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

/**
 * Sealed, so the compiler can check a when over an Action for exhaustiveness, and the byteCount
 * switch below relies on that. The HTPrintable contract is met here, in the base class, by
 * byteCount and print, each dispatching on the concrete subclass. No subclass overrides either
 * method.
 */
sealed class Action: HTPrintable {
    /**
     * A singleton with no fields. Its encoding is only tag 48, byteCount returns just that tag's
     * size, and the parser returns this same object rather than a new instance. Both reference and
     * equality checks therefore hold after a round trip.
     */
    object OnBootCompleted : Action()

    // The geotag variants, the locate cancellation and the order cancellation are each modelled as a data class.
    data class AddGeotag(
        val externalCallId: ExternalCallId,
        val hTString: HTString,
        val orderStatus: OrderStatus,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>
    ) : Action()

    /**
     * Shares its first and last field types with AddGeotag but omits the HTString and OrderStatus.
     * It travels under its own tag, 1, and decodes to the shorter field list, with the map written
     * after the call id.
     */
    data class AddGeotagDeprecated(
        val externalCallId: ExternalCallId,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>
    ) : Action()

    /**
     * The widest geotag form: AddGeotag's four fields followed by a location value, written and
     * parsed in exactly this declaration order under tag 2. Adding or moving a field here also
     * means editing the matching byteCount, print and Parser branches, or encoded bytes stop
     * lining up with the fields.
     */
    data class AddGeotagExpectedLocation(
        val externalCallId: ExternalCallId,
        val hTString: HTString,
        val orderStatus: OrderStatus,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>,
        val draneTecLocation: DraneTecLocation
    ) : Action()

    /**
     * Like AddGeotagDeprecated with a trailing location value, under tag 3. The map comes before
     * the location on the wire, so the location read starts wherever the map's parser stops.
     */
    data class AddGeotagExpectedLocationDeprecated(
        val externalCallId: ExternalCallId,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>,
        val draneTecLocation: DraneTecLocation
    ) : Action()

    /**
     * Holds the same ExternalCallId and CallbackId pair as Locate, so on the wire only the tag
     * separates the two: 4 here, 42 for Locate. As different data classes they also never compare
     * equal, even with identical field values.
     */
    data class CancelLocate(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ) : Action()

    /**
     * Has the same field types as CompleteOrder, GetIsInsideGeofence and the Set variants that
     * take an HTString. Tag 5 is the only thing that keeps a decoded CancelOrder from being read
     * back as one of those.
     */
    data class CancelOrder(
        val externalCallId: ExternalCallId,
        val hTString: HTString
    ) : Action()

    /**
     * Pairs a CheckGpsProviderAvailabilityInternalCallId with an HTResult whose success side is
     * HTBoolean and whose error side is AndroidError. When the parser sees tag 11, it builds that
     * result parser from HTBoolean.Parser and AndroidError.Parser.
     */
    data class CheckGPSProviderAvailabilityCompleted(
        val checkGpsProviderAvailabilityInternalCallId: CheckGpsProviderAvailabilityInternalCallId,
        val hTResultHTBooleanAndroidError: HTResult<HTBoolean, AndroidError>
    ) : Action()
    
    /**
     * Unlike most completion variants, the value is a bare HTInt rather than an HTResult. The
     * parser for tag 12 therefore reads the call id and then one HTInt, with no success or error
     * side to decode.
     */
    data class CheckSelfPermissionCompleted(
        val checkSelfPermissionInternalCallId: CheckSelfPermissionInternalCallId,
        val hTInt: HTInt
        ) : Action()
    
    /**
     * Tag 13: a call id, then an HTString, read back in that order. Structurally identical to
     * CancelOrder, so the two differ only by tag.
     */
    data class CompleteOrder(
        val externalCallId: ExternalCallId,
        val hTString: HTString
    ) : Action()
    
    
    
    /**
     * The five CancelSubscriptionTo variants each carry an ExternalCallId and a CallbackId and use
     * tags 6 through 10. This one, tag 6, has the same two fields as SubscribeToErrors at tag 71.
     */
    data class CancelSubscriptionToErrors(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ) : Action()
    
    /**
     * Tag 7, with the same two fields as SubscribeToIsAvailable at tag 73.
     */
    data class CancelSubscriptionToIsAvailable(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ) : Action()
    
    /**
     * Tag 8, with the same two fields as SubscribeToIsTracking at tag 75.
     */
    data class CancelSubscriptionToIsTracking(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ) : Action()
    
    /**
     * Tag 9, with the same two fields as SubscribeToLocation at tag 78.
     */
    data class CancelSubscriptionToLocation(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ) : Action()
    
    /**
     * Tag 10, with the same two fields as SubscribeToOrders at tag 80.
     */
    data class CancelSubscriptionToOrders(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ) : Action()

    /**
     * Tag 62: an ExternalCallId followed by an HTString, the same layout as SetName (66) and
     * SetWorkerHandle (67). GetDynamicPublishableKey at tag 21 carries only the call id.
     */
    data class SetDynamicPublishableKey(
        val externalCallId: ExternalCallId, val hTString: HTString
    ) : Action()

    /**
     * Carries only an ExternalCallId, so its encoding is tag 16 plus that id. SetAllowMockLocation
     * at tag 61 adds an HTBoolean after the same id.
     */
    data class GetAllowMockLocation(
        val externalCallId: ExternalCallId
    ) : Action()

    /**
     * Tag 20 followed by a call id and nothing else, so its byteCount is the tag size plus the id
     * size.
     */
    data class GetDeviceID(
        val externalCallId: ExternalCallId
    ) : Action()

    /**
     * Tag 21, followed by the call id alone.
     */
    data class GetDynamicPublishableKey(
        val externalCallId: ExternalCallId
    ) : Action()

    /**
     * Tag 17. The result's success side is AndroidAppData, decoded with AndroidAppData.Parser
     * inside an HTResult parser whose error side is AndroidError.
     */
    data class GetAppDataCompleted(
        val androidShellGetAppDataInternalCallId: AndroidShellGetAppDataInternalCallId,
        val hTResultAndroidAppDataAndroidError: HTResult<AndroidAppData, AndroidError>
    ) : Action()

    /**
     * Tag 14. The success side is HTUnit, the same result shape as InitFinished and as the
     * subscribe and unsubscribe completions that carry a result.
     */
    data class CreateNotificationChannelCompleted(
        val androidShellCreateNotificationChannelInternalCallId: AndroidShellCreateNotificationChannelInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>
    ) : Action()

    /**
     * Tag 18. The payload is an HTOptional of ApplicationExitInfo with no HTResult around it, so
     * this variant has no AndroidError field, unlike its neighbouring completions.
     */
    data class GetApplicationExitInfoCompleted(
        val getApplicationExitInfoInternalCallId: GetApplicationExitInfoInternalCallId,
        val hTOptionalApplicationExitInfo: HTOptional<ApplicationExitInfo>
    ) : Action()

    /**
     * Tag 19. Two layers wrap the status: an HTResult whose success side is itself an HTOptional
     * of BatteryStatus. The parser is therefore nested three deep:
     * HTResult.Parser(HTOptional.Parser(BatteryStatus.Parser), AndroidError.Parser).
     */
    data class GetBatteryStatusCompleted(
        val androidShellGetBatteryStatusInternalCallId: AndroidShellGetBatteryStatusInternalCallId,
        val hTResultHTOptionalBatteryStatusAndroidError: HTResult<HTOptional<BatteryStatus>, AndroidError>
    ) : Action()

    /**
     * Tag 15, followed by the wrapped ForegroundServiceAction. That value's own byteCount, print
     * and Parser handle every byte after the tag, and this class adds nothing else to the
     * encoding.
     */
    data class ForegroundService(
        val foregroundServiceAction: ForegroundServiceAction
    ) : Action()

    /**
     * Tag 26, carrying only the call id.
     */
    data class GetLocation(
        val externalCallId: ExternalCallId
    ) : Action()

    /**
     * Tag 22, carrying only the call id.
     */
    data class GetErrors(
        val externalCallId: ExternalCallId
    ) : Action()

    /**
     * Tag 23, carrying only the call id.
     */
    data class GetIsAvailable(
        val externalCallId: ExternalCallId
    ) : Action()

    /**
     * Tag 25, carrying only the call id.
     */
    data class GetIsTracking(
        val externalCallId: ExternalCallId
    ) : Action()

    /**
     * Tag 24: a call id, then an HTString. Among the Get variants that are not completions, it is
     * the only one that carries a value besides the call id.
     */
    data class GetIsInsideGeofence(
        val externalCallId: ExternalCallId, val hTString: HTString
    ) : Action()

    /**
     * Tags 27 to 30 cover the four manifest metadata completions, which differ only in the type
     * argument of GetManifestMetadataValueResponse. Generic type arguments are erased at run time,
     * so the tag alone tells the parser whether to build the response with HTBoolean, HTFloat,
     * HTInt or HTString. This one is tag 27, HTBoolean.
     */
    data class GetManifestMetadataValueBooleanCompleted(
        val androidShellGetManifestMetadataValueBooleanInternalCallId: AndroidShellGetManifestMetadataValueBooleanInternalCallId,
        val hTResultGetManifestMetadataValueResponseHTBooleanAndroidError: HTResult<GetManifestMetadataValueResponse<HTBoolean>, AndroidError>
    ) : Action()

    /**
     * Tag 28. The response is parsed with HTFloat.Parser as its inner parser.
     */
    data class GetManifestMetadataValueFloatCompleted(
        val androidShellGetManifestMetadataValueFloatInternalCallId: AndroidShellGetManifestMetadataValueFloatInternalCallId,
        val hTResultGetManifestMetadataValueResponseHTFloatAndroidError: HTResult<GetManifestMetadataValueResponse<HTFloat>, AndroidError>
    ) : Action()

    /**
     * Tag 29, with an HTInt response. The explicit constructor keyword changes nothing about the
     * primary constructor.
     */
    data class GetManifestMetadataValueIntCompleted constructor(
        val androidShellGetManifestMetadataValueIntInternalCallId: AndroidShellGetManifestMetadataValueIntInternalCallId,
        val hTResultGetManifestMetadataValueResponseHTIntAndroidError: HTResult<GetManifestMetadataValueResponse<HTInt>, AndroidError>
    ): Action()

    /**
     * Tag 30, with an HTString response. The call id comes first and the result second in
     * byteCount, print and Parser alike.
     */
    data class GetManifestMetadataValueStringCompleted constructor(
        val androidShellGetManifestMetadataValueStringInternalCallId: AndroidShellGetManifestMetadataValueStringInternalCallId,
        val hTResultGetManifestMetadataValueResponseHTStringAndroidError: HTResult<GetManifestMetadataValueResponse<HTString>, AndroidError>
    ): Action()

    /**
     * Tag 32, carrying only the call id. Kotlin allows the trailing comma after the single
     * parameter, and it has no effect.
     */
    data class GetName constructor(
        val externalCallId: ExternalCallId,
    ): Action()

    /**
     * Tag 31, carrying only the call id. SetMetadata at tag 65 pairs the same id with an HTMap of
     * HTString to HTJson.
     */
    data class GetMetadata constructor(
        val externalCallId: ExternalCallId,
    ): Action()

    /**
     * Tag 34. The result's success side is AndroidPowerManagerStatus, and the error side is
     * AndroidError as in the other result-carrying completions.
     */
    data class GetPowerManagerStatusCompleted constructor(
        val androidShellGetPowerManagerStatusInternalCallId: AndroidShellGetPowerManagerStatusInternalCallId,
        val hTResultAndroidPowerManagerStatusAndroidError: HTResult<AndroidPowerManagerStatus, AndroidError>
    ): Action()

    /**
     * Tag 35. The state is stored directly, without an HTResult or HTOptional around it, so the
     * parser calls PreRustSdkState.Parser on the bytes right after the call id.
     */
    data class GetPreRustSdkStateCompleted constructor(
        val androidShellGetPreRustSdkStateInternalCallId: AndroidShellGetPreRustSdkStateInternalCallId,
        val preRustSdkState: PreRustSdkState
    ): Action()

    /**
     * Tag 33, carrying only the call id.
     */
    data class GetOrders constructor(
        val externalCallId: ExternalCallId,
    ): Action()

    /**
     * Declares no members. It still gives Action a companion, Action.Companion, which Kotlin
     * accepts as a receiver for extension functions and properties.
     */
    companion object

    // Nested action classes that carry the completed results of Android shell get-calls,
    // the init-finished action, and the locate and worker-handle actions.
    data class InitFinished(val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>) : Action();
    /**
     * Tag 42: an ExternalCallId, then a CallbackId. CancelLocate uses the same pair under tag 4,
     * while LocateValueCompleted (43) and RemoveLocateCallbackCompleted (54) carry only their own
     * internal call ids.
     */
    data class Locate(val externalCallId: ExternalCallId, val callbackId: CallbackId) : Action();
    /**
     * Tag 40, carrying only the call id. SetWorkerHandle at tag 67 adds an HTString after the same
     * id.
     */
    data class GetWorkerHandle(val externalCallId: ExternalCallId) : Action();
    /**
     * Tag 38. The success side is HTString, read with HTString.Parser inside the result parser.
     */
    data class GetResourceStringCompleted(val androidShellGetResourceStringInternalCallId: AndroidShellGetResourceStringInternalCallId, val hTResultHTStringAndroidError: HTResult<HTString, AndroidError>) : Action();
    /**
     * Tag 37. The success side is HTUnit, so the parser reads the internal call id and then an
     * HTResult of HTUnit and AndroidError.
     */
    data class GetResourceDrawableCompleted(val androidShellGetResourceDrawableInternalCallId: AndroidShellGetResourceDrawableInternalCallId, val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>) : Action();
    /**
     * Tag 39. The success side is an HTList of FeatureInfo, parsed with
     * HTList.Parser(FeatureInfo.Parser) inside the usual HTResult.
     */
    data class GetSystemFeaturesCompleted(val androidShellGetSystemFeaturesInternalCallId: AndroidShellGetSystemFeaturesInternalCallId, val hTResultHTListFeatureInfoAndroidError: HTResult<HTList<FeatureInfo>, AndroidError>) : Action();
    /**
     * Tag 36. The payload is a PluginResponse rather than an HTResult, and it wraps an HTOptional
     * of HTString. Its parser is built as
     * PluginResponse.Parser(HTOptional.Parser(HTString.Parser)).
     */
    data class GetPushTokenCompleted(val androidShellGetPushTokenInternalCallId: AndroidShellGetPushTokenInternalCallId, val pluginResponseHTOptionalHTString: PluginResponse<HTOptional<HTString>>) : Action();

    /**
     * Tag 50, followed by the ServiceCallbackEvent's own encoding and nothing else.
     */
    data class OnServiceCallbackEvent(val serviceCallbackEvent: ServiceCallbackEvent) : Action()

    /**
     * Tag 46, followed by the BatteryIntent's own encoding.
     */
    data class OnBatteryIntentReceived(val batteryIntent: BatteryIntent) : Action()

    /**
     * Tag 47, followed by the ScreenStatusIntent's own encoding.
     */
    data class OnScreenStatusIntentReceived(val screenStatusIntent: ScreenStatusIntent) : Action()

    /**
     * Tag 53, followed by the HTPluginInfo's own encoding.
     */
    data class PluginRegistered(val hTPluginInfo: HTPluginInfo) : Action()

    /**
     * Tag 51. An HTResult whose success side is HTSensorEvent, with no call id in front of it.
     */
    data class OnStepsEvent(val hTResultHTSensorEventAndroidError: HTResult<HTSensorEvent, AndroidError>) : Action()

    /**
     * Tag 52. The success side is a plain HTInt inside an HTResult, unlike
     * CheckSelfPermissionCompleted, where the HTInt is unwrapped.
     */
    data class OnStepsAccuracyChanged(val hTResultHTIntAndroidError: HTResult<HTInt, AndroidError>) : Action()

    /**
     * Tag 45. An HTResult whose success side is an HTOptional of HTActivityInfo: the same nesting
     * as GetBatteryStatusCompleted, but with no call id in front.
     */
    data class OnActivityChanged(val hTResultHTOptionalHTActivityInfoAndroidError: HTResult<HTOptional<HTActivityInfo>, AndroidError>) : Action()

    /**
     * Tag 49, followed by the LifecycleEvent's own encoding.
     */
    data class OnLifecycleEvent(val lifecycleEvent: LifecycleEvent) : Action()

    /**
     * Tag 44, followed by the wrapped LocationProviderClientAction, which encodes itself after the
     * tag the same way ForegroundServiceAction does for ForegroundService.
     */
    data class LocationProviderClient(val locationProviderClientAction: LocationProviderClientAction) :
        Action()

    /**
     * Tag 43. Carries only its internal call id and no result value, so its byteCount is the tag
     * size plus that id.
     */
    data class LocateValueCompleted(
        val androidShellLocateValueInternalCallId: AndroidShellLocateValueInternalCallId
    ) : Action()

    /**
     * Tag 54, carrying only the internal call id.
     */
    data class RemoveLocateCallbackCompleted(
        val androidShellRemoveLocateCallbackInternalCallId: AndroidShellRemoveLocateCallbackInternalCallId
    ) : Action()

    /**
     * The RemoveSubscribeTo...CallbackCompleted variants take tags 55 to 59 in the order errors,
     * is-available, is-tracking, location, orders. Each holds only its internal call id, and this
     * one is tag 55.
     */
    data class RemoveSubscribeToErrorsCallbackCompleted(
        val androidShellRemoveSubscribeToErrorsCallbackInternalCallId: AndroidShellRemoveSubscribeToErrorsCallbackInternalCallId
    ) : Action()

    /**
     * Tag 56, carrying only the internal call id.
     */
    data class RemoveSubscribeToIsAvailableCallbackCompleted(
        val androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId: AndroidShellRemoveSubscribeToIsAvailableCallbackInternalCallId
    ) : Action()

    /**
     * Tag 57, carrying only the internal call id.
     */
    data class RemoveSubscribeToIsTrackingCallbackCompleted(
        val androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId: AndroidShellRemoveSubscribeToIsTrackingCallbackInternalCallId
    ) : Action()

    /**
     * Tag 58, carrying only the internal call id.
     */
    data class RemoveSubscribeToLocationCallbackCompleted(
        val androidShellRemoveSubscribeToLocationCallbackInternalCallId: AndroidShellRemoveSubscribeToLocationCallbackInternalCallId
    ) : Action()

    /**
     * Tag 59, carrying only the internal call id.
     */
    data class RemoveSubscribeToOrdersCallbackCompleted(
        val androidShellRemoveSubscribeToOrdersCallbackInternalCallId: AndroidShellRemoveSubscribeToOrdersCallbackInternalCallId
    ) : Action()

    /**
     * Tag 60, followed by an AndroidError encoded on its own rather than inside an HTResult.
     */
    data class SendErrorAction(val androidError: AndroidError) : Action()

    /**
     * Tag 61: a call id, then an HTBoolean, the same layout as SetIsAvailable (63) and
     * SetIsTracking (64).
     */
    data class SetAllowMockLocation(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean
    ) : Action()

    // Actions that carry a call identifier and, for most of them, a value such as a flag, a metadata map,
    // a name, a worker handle or a subscription result.
    internal data class SetName(
        val externalCallId: ExternalCallId,
        val hTString: HTString,
    ) : Action()

    /**
     * Tag 67: a call id, then an HTString. Being internal, it can only be constructed by code in
     * the same module. Action.Parser lives in this file, so it still creates one when tag 67 is
     * read.
     */
    internal data class SetWorkerHandle(
        val externalCallId: ExternalCallId,
        val hTString: HTString,
    ) : Action()

    /**
     * Tag 65. The map is parsed with an HTMap.Parser built from HTString.Parser for keys and
     * HTJson.Parser for values, the same parser the geotag variants use.
     */
    internal data class SetMetadata(
        val externalCallId: ExternalCallId,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>,
    ) : Action()

    /**
     * Tag 63: a call id, then an HTBoolean.
     */
    internal data class SetIsAvailable(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean,
    ) : Action()

    /**
     * Tag 64: a call id, then an HTBoolean.
     */
    internal data class SetIsTracking(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean,
    ) : Action()

    /**
     * Tag 68. Carries only the internal call id with no result value, unlike
     * CheckGPSProviderAvailabilityCompleted, which also carries an HTResult.
     */
    internal data class SubscribeToGPSProviderAvailabilityCompleted(
        val androidShellSubscribeToGpsProviderAvailabilityInternalCallId: AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId,
    ) : Action()

    /**
     * Tag 70, carrying only the internal call id.
     */
    internal data class SubscribeToBatteryIntentsCompleted(
        val androidShellSubscribeToBatteryIntentsInternalCallId: AndroidShellSubscribeToBatteryIntentsInternalCallId,
    ) : Action()

    /**
     * Tag 69: the internal call id and an HTResult with an HTUnit success side.
     * UnsubscribeFromActivityCompleted at tag 85 has the same shape.
     */
    internal data class SubscribeToActivityCompleted(
        val androidShellSubscribeToActivityInternalCallId: AndroidShellSubscribeToActivityInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>,
    ) : Action()

    // Nested action types for subscribing to errors, availability, tracking and location,
    // and for the completed values of some of those subscriptions.
    data class SubscribeToErrors(
            val externalCallId: ExternalCallId,
            val callbackId: CallbackId,
    ) : Action()

    /**
     * Tag 72, carrying only the internal call id, read back straight after the tag.
     */
    data class SubscribeToErrorsValueCompleted(
            val androidShellSubscribeToErrorsValueInternalCallId: AndroidShellSubscribeToErrorsValueInternalCallId,
    ) : Action()

    /**
     * Tag 73: a call id and a callback id, mirrored by CancelSubscriptionToIsAvailable at tag 7.
     */
    data class SubscribeToIsAvailable(
            val externalCallId: ExternalCallId,
            val callbackId: CallbackId,
    ) : Action()

    /**
     * Tag 74, carrying only the internal call id.
     */
    data class SubscribeToIsAvailableValueCompleted(
            val androidShellSubscribeToIsAvailableValueInternalCallId: AndroidShellSubscribeToIsAvailableValueInternalCallId,
    ) : Action()

    /**
     * Tag 75: a call id and a callback id, mirrored by CancelSubscriptionToIsTracking at tag 8.
     */
    data class SubscribeToIsTracking(
            val externalCallId: ExternalCallId,
            val callbackId: CallbackId,
    ) : Action()

    /**
     * Tag 76, carrying only the internal call id.
     */
    data class SubscribeToIsTrackingValueCompleted(
            val androidShellSubscribeToIsTrackingValueInternalCallId: AndroidShellSubscribeToIsTrackingValueInternalCallId,
    ) : Action()

    /**
     * Tag 77: the internal call id and an HTResult with an HTUnit success side, the same shape as
     * UnsubscribeFromLifecycleEventsCompleted at tag 88.
     */
    data class SubscribeToLifecycleEventsCompleted(
            val androidShellSubscribeToLifecycleInternalCallId: AndroidShellSubscribeToLifecycleInternalCallId,
            val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>,
    ) : Action()

    /**
     * Tag 78: a call id and a callback id, mirrored by CancelSubscriptionToLocation at tag 9.
     */
    data class SubscribeToLocation(
            val externalCallId: ExternalCallId,
            val callbackId: CallbackId,
    ) : Action()

    /**
     * Tag 84. The only variant whose own field is an HTList: the call id and an OrderTrackMode
     * come first, then an HTList of TrackOrder read with HTList.Parser(TrackOrder.Parser). The
     * list is read last, so it ends this variant's bytes.
     */
    internal data class TrackOrderAction(
        val externalCallId: ExternalCallId,
        val orderTrackMode: OrderTrackMode,
        val hTListTrackOrder: HTList<TrackOrder>
    ):
        Action()

    /**
     * Tag 79, carrying only the internal call id.
     */
    internal data class SubscribeToLocationValueCompleted(
        val androidShellSubscribeToLocationValueInternalCallId: AndroidShellSubscribeToLocationValueInternalCallId
    ):
        Action()

    /**
     * Tag 80: a call id and a callback id, mirrored by CancelSubscriptionToOrders at tag 10.
     */
    internal data class SubscribeToOrders(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ):
        Action()

    /**
     * Tag 81, carrying only the internal call id.
     */
    internal data class SubscribeToOrdersValueCompleted(
        val androidShellSubscribeToOrdersValueInternalCallId: AndroidShellSubscribeToOrdersValueInternalCallId
    ):
        Action()

    /**
     * Tag 82, carrying only the internal call id.
     */
    internal data class SubscribeToScreenStatusIntentsCompleted(
        val androidShellSubscribeToScreenStatusIntentsInternalCallId: AndroidShellSubscribeToScreenStatusIntentsInternalCallId
    ):
        Action()

    /**
     * Tag 85: the internal call id and an HTResult with an HTUnit success side.
     */
    internal data class UnsubscribeFromActivityCompleted(
        val androidShellUnsubscribeFromActivityInternalCallId: AndroidShellUnsubscribeFromActivityInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>
    ):
        Action()

    /**
     * Tag 83. The result's success side is an HTOptional of HTBoolean, so the parser nests
     * HTBoolean.Parser inside HTOptional.Parser inside HTResult.Parser.
     */
    internal data class SubscribeToStepsCompleted(
        val androidShellSubscribeToStepsInternalCallId: AndroidShellSubscribeToStepsInternalCallId,
        val hTResultHTOptionalHTBooleanAndroidError: HTResult<HTOptional<HTBoolean>, AndroidError>
    ):
        Action()

    /**
     * Tag 91, the highest tag the parser accepts. Carries only an HTBoolean, with no call id of
     * any kind. The explicit public modifier matches Kotlin's default visibility.
     */
    public data class UpdateGPSProviderAvailability(
        val hTBoolean: HTBoolean
    ) : Action() {

    }

    /**
     * Tag 88: the internal call id and an HTResult with an HTUnit success side.
     */
    public data class UnsubscribeFromLifecycleEventsCompleted(
        val androidShellUnsubscribeFromLifecycleInternalCallId: AndroidShellUnsubscribeFromLifecycleInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>
    ) : Action() {

    }

    /**
     * Tag 90: the internal call id and an HTResult with an HTUnit success side.
     */
    public data class UnsubscribeFromStepsCompleted(
        val androidShellUnsubscribeFromStepsInternalCallId: AndroidShellUnsubscribeFromStepsInternalCallId,
        val hTResultHTUnitAndroidError: HTResult<HTUnit, AndroidError>
    ) : Action() {

    }

    /**
     * Tag 86, carrying only the internal call id.
     */
    public data class UnsubscribeFromBatteryIntentsCompleted(
        val androidShellUnsubscribeFromBatteryIntentsInternalCallId: AndroidShellUnsubscribeFromBatteryIntentsInternalCallId
    ) : Action() {

    }

    /**
     * Tag 87, carrying only the internal call id.
     */
    public data class UnsubscribeFromGPSProviderAvailabilityCompleted(
        val androidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId: AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId
    ) : Action() {

    }

    /**
     * Tag 89, carrying only the internal call id.
     */
    public data class UnsubscribeFromScreenStatusIntentsCompleted(
        val androidShellUnsubscribeFromScreenStatusIntentsInternalCallId: AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId
    ) : Action() {

    }

    // Size of the variant tag followed by the sizes of the variant's fields
    override fun byteCount(): Int {
        // The when is the returned value, so the compiler requires a branch for each Action
        // subclass, and a new variant will not compile until one is added here. Each branch adds
        // HTFlex(tag).byteCount() to its fields' byteCount values. The total equals what print
        // writes as long as each field's byteCount agrees with its own print. For GetDeviceID, if
        // the tag reported 1 and the call id 8, the branch would return 9. OnBootCompleted returns
        // the tag size alone.
        return when(this) {
            is Locate -> {
                (HTFlex(42).byteCount() + this.externalCallId.byteCount() +
                        this.callbackId.byteCount())
            }
            is CancelLocate -> {
                (HTFlex(4).byteCount() + this.externalCallId.byteCount() +
                        this.callbackId.byteCount())
            }
            is LocateValueCompleted -> {
                (HTFlex(43).byteCount() + this.androidShellLocateValueInternalCallId.byteCount())
            }
            is RemoveLocateCallbackCompleted -> {
                (HTFlex(54).byteCount() + this.androidShellRemoveLocateCallbackInternalCallId.byteCount())
            }
            is InitFinished -> {
                (HTFlex(41).byteCount() + this.hTResultHTUnitAndroidError.byteCount())
            }
            is PluginRegistered -> {
                (HTFlex(53).byteCount() + this.hTPluginInfo.byteCount())
            }
            is SetDynamicPublishableKey -> {
                (HTFlex(62).byteCount() + this.externalCallId.byteCount() +
                        this.hTString.byteCount())
            }
            is GetDynamicPublishableKey -> {
                (HTFlex(21).byteCount() + this.externalCallId.byteCount())
            }
            is GetDeviceID -> {
                (HTFlex(20).byteCount() + this.externalCallId.byteCount())
            }
            is SetMetadata -> {
                (HTFlex(65).byteCount() + this.externalCallId.byteCount() +
                        this.hTMapHTStringHTJson.byteCount())
            }
            is AddGeotagDeprecated -> {
                (HTFlex(1).byteCount() + this.externalCallId.byteCount() +
                        this.hTMapHTStringHTJson.byteCount())
            }
            is AddGeotag -> {
                (HTFlex(0).byteCount() + this.externalCallId.byteCount() +
                        this.hTString.byteCount() + this.orderStatus.byteCount() +
                        this.hTMapHTStringHTJson.byteCount())
            }
            is AddGeotagExpectedLocationDeprecated -> {
                (HTFlex(3).byteCount() + this.externalCallId.byteCount() +
                        this.hTMapHTStringHTJson.byteCount() + this.draneTecLocation.byteCount())
            }
            is AddGeotagExpectedLocation -> {
                (HTFlex(2).byteCount() + this.externalCallId.byteCount() +
                        this.hTString.byteCount() + this.orderStatus.byteCount() +
                        this.hTMapHTStringHTJson.byteCount() + this.draneTecLocation.byteCount())
            }
            is GetMetadata -> {
                (HTFlex(31).byteCount() + this.externalCallId.byteCount())
            }
            is GetLocation -> {
                (HTFlex(26).byteCount() + this.externalCallId.byteCount())
            }
            is SubscribeToLocation -> {
                (HTFlex(78).byteCount() + this.externalCallId.byteCount() +
                        this.callbackId.byteCount())
            }
            is CancelSubscriptionToLocation -> {
                (HTFlex(9).byteCount() + this.externalCallId.byteCount() +
                        this.callbackId.byteCount())
            }
            is SubscribeToLocationValueCompleted -> {
                (HTFlex(79).byteCount() +
                        this.androidShellSubscribeToLocationValueInternalCallId.byteCount())
            }
            is RemoveSubscribeToLocationCallbackCompleted -> {
                (HTFlex(58).byteCount() +
                        this.androidShellRemoveSubscribeToLocationCallbackInternalCallId.byteCount())
            }
            is GetIsTracking -> {
                (HTFlex(25).byteCount() + this.externalCallId.byteCount())
            }
            is SetIsTracking -> {
                (HTFlex(64).byteCount() + this.externalCallId.byteCount() +
                        this.hTBoolean.byteCount())
            }
            is SubscribeToIsTracking -> {
                (HTFlex(75).byteCount() + this.externalCallId.byteCount() +
                        this.callbackId.byteCount())
            }
            is CancelSubscriptionToIsTracking -> {
                (HTFlex(8).byteCount() + this.externalCallId.byteCount() +
                        this.callbackId.byteCount())
            }
            is SubscribeToIsTrackingValueCompleted -> {
                (HTFlex(76).byteCount() +
                        this.androidShellSubscribeToIsTrackingValueInternalCallId.byteCount())
            }
            is RemoveSubscribeToIsTrackingCallbackCompleted -> {
                (HTFlex(57).byteCount() +
                        this.androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId.byteCount())
            }
            is GetIsAvailable -> {
                (HTFlex(23).byteCount() + this.externalCallId.byteCount())
            }
            is SetIsAvailable -> {
                (HTFlex(63).byteCount() + this.externalCallId.byteCount() +
                        this.hTBoolean.byteCount())
            }
            is SubscribeToIsAvailable -> {
                (HTFlex(73).byteCount() + this.externalCallId.byteCount() +
                        this.callbackId.byteCount())
            }
            is CancelSubscriptionToIsAvailable -> {
                (HTFlex(7).byteCount() + this.externalCallId.byteCount() +
                        this.callbackId.byteCount())
            }
            is SubscribeToIsAvailableValueCompleted -> {
                (HTFlex(74).byteCount() +
                        this.androidShellSubscribeToIsAvailableValueInternalCallId.byteCount())
            }
            is RemoveSubscribeToIsAvailableCallbackCompleted -> {
                (HTFlex(56).byteCount() +
                        this.androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId.byteCount())
            }
            is GetErrors -> {
                (HTFlex(22).byteCount() + this.externalCallId.byteCount())
            }
            is SubscribeToErrors -> {
                (HTFlex(71).byteCount() + this.externalCallId.byteCount() +
                        this.callbackId.byteCount())
            }
            is CancelSubscriptionToErrors -> {
                (HTFlex(6).byteCount() + this.externalCallId.byteCount() +
                        this.callbackId.byteCount())
            }
            is SubscribeToErrorsValueCompleted -> {
                (HTFlex(72).byteCount() +
                        this.androidShellSubscribeToErrorsValueInternalCallId.byteCount())
            }
            is RemoveSubscribeToErrorsCallbackCompleted -> {
                (HTFlex(55).byteCount() +
                        this.androidShellRemoveSubscribeToErrorsCallbackInternalCallId.byteCount())
            }
            is GetIsInsideGeofence -> {
                (HTFlex(24).byteCount() + this.externalCallId.byteCount() +
                        this.hTString.byteCount())
            }
            is GetOrders -> {
                (HTFlex(33).byteCount() + this.externalCallId.byteCount())
            }
            is SubscribeToOrders -> {
                (HTFlex(80).byteCount() + this.externalCallId.byteCount() +
                        this.callbackId.byteCount())
            }
            is CancelSubscriptionToOrders -> {
                (HTFlex(10).byteCount() + this.externalCallId.byteCount() +
                        this.callbackId.byteCount())
            }
            is SubscribeToOrdersValueCompleted -> {
                (HTFlex(81).byteCount() +
                        this.androidShellSubscribeToOrdersValueInternalCallId.byteCount())
            }
            is RemoveSubscribeToOrdersCallbackCompleted -> {
                (HTFlex(59).byteCount() +
                        this.androidShellRemoveSubscribeToOrdersCallbackInternalCallId.byteCount())
            }
            is SendErrorAction -> {
                (HTFlex(60).byteCount() + this.androidError.byteCount())
            }
            is CreateNotificationChannelCompleted -> {
                (HTFlex(14).byteCount() +
                        this.androidShellCreateNotificationChannelInternalCallId.byteCount() +
                        this.hTResultHTUnitAndroidError.byteCount())
            }
            is GetResourceDrawableCompleted -> {
                (HTFlex(37).byteCount() +
                        this.androidShellGetResourceDrawableInternalCallId.byteCount() +
                        this.hTResultHTUnitAndroidError.byteCount())
            }
            is GetResourceStringCompleted -> {
                (HTFlex(38).byteCount() +
                        this.androidShellGetResourceStringInternalCallId.byteCount() +
                        this.hTResultHTStringAndroidError.byteCount())
            }
            is GetBatteryStatusCompleted -> {
                (HTFlex(19).byteCount() +
                        this.androidShellGetBatteryStatusInternalCallId.byteCount() +
                        this.hTResultHTOptionalBatteryStatusAndroidError.byteCount())
            }
            is CheckGPSProviderAvailabilityCompleted -> {
                (HTFlex(11).byteCount() +
                        this.checkGpsProviderAvailabilityInternalCallId.byteCount() +
                        this.hTResultHTBooleanAndroidError.byteCount())
            }
            is UpdateGPSProviderAvailability -> {
                (HTFlex(91).byteCount() + this.hTBoolean.byteCount())
            }
            is SubscribeToGPSProviderAvailabilityCompleted -> {
                (HTFlex(68).byteCount() +
                        this.androidShellSubscribeToGpsProviderAvailabilityInternalCallId.byteCount())
            }
            is UnsubscribeFromGPSProviderAvailabilityCompleted -> {
                (HTFlex(87).byteCount() +
                        this.androidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId.byteCount())
            }
            is SubscribeToStepsCompleted -> {
                (HTFlex(83).byteCount() +
                        this.androidShellSubscribeToStepsInternalCallId.byteCount() +
                        this.hTResultHTOptionalHTBooleanAndroidError.byteCount())
            }
            is UnsubscribeFromStepsCompleted -> {
                (HTFlex(90).byteCount() +
                        this.androidShellUnsubscribeFromStepsInternalCallId.byteCount() +
                        this.hTResultHTUnitAndroidError.byteCount())
            }
            is SubscribeToBatteryIntentsCompleted -> {
                (HTFlex(70).byteCount() +
                        this.androidShellSubscribeToBatteryIntentsInternalCallId.byteCount())
            }
            is UnsubscribeFromBatteryIntentsCompleted -> {
                (HTFlex(86).byteCount() +
                        this.androidShellUnsubscribeFromBatteryIntentsInternalCallId.byteCount())
            }
            is SubscribeToScreenStatusIntentsCompleted -> {
                (HTFlex(82).byteCount() +
                        this.androidShellSubscribeToScreenStatusIntentsInternalCallId.byteCount())
            }
            is UnsubscribeFromScreenStatusIntentsCompleted -> {
                (HTFlex(89).byteCount() +
                        this.androidShellUnsubscribeFromScreenStatusIntentsInternalCallId.byteCount())
            }
            is GetPowerManagerStatusCompleted -> {
                (HTFlex(34).byteCount() +
                        this.androidShellGetPowerManagerStatusInternalCallId.byteCount() +
                        this.hTResultAndroidPowerManagerStatusAndroidError.byteCount())
            }
            is LocationProviderClient -> {
                (HTFlex(44).byteCount() + this.locationProviderClientAction.byteCount())
            }
            is OnBootCompleted -> {
                (HTFlex(48).byteCount())
            }
            is OnStepsEvent -> {
                (HTFlex(51).byteCount() + this.hTResultHTSensorEventAndroidError.byteCount())
            }
            is OnStepsAccuracyChanged -> {
                (HTFlex(52).byteCount() + this.hTResultHTIntAndroidError.byteCount())
            }
            is GetAllowMockLocation -> {
                (HTFlex(16).byteCount() + this.externalCallId.byteCount())
            }
            is SetAllowMockLocation -> {
                (HTFlex(61).byteCount() + this.externalCallId.byteCount() +
                        this.hTBoolean.byteCount())
            }
            is CheckSelfPermissionCompleted -> {
                (HTFlex(12).byteCount() +
                        this.checkSelfPermissionInternalCallId.byteCount() +
                        this.hTInt.byteCount())
            }
            is GetAppDataCompleted -> {
                (HTFlex(17).byteCount() +
                        this.androidShellGetAppDataInternalCallId.byteCount() +
                        this.hTResultAndroidAppDataAndroidError.byteCount())
            }
            is GetApplicationExitInfoCompleted -> {
                (HTFlex(18).byteCount() +
                        this.getApplicationExitInfoInternalCallId.byteCount() +
                        this.hTOptionalApplicationExitInfo.byteCount())
            }
            is GetWorkerHandle -> {
                (HTFlex(40).byteCount() + this.externalCallId.byteCount())
            }
            is SetWorkerHandle -> {
                (HTFlex(67).byteCount() + this.externalCallId.byteCount() +
                        this.hTString.byteCount())
            }
            is ForegroundService -> {
                (HTFlex(15).byteCount() + this.foregroundServiceAction.byteCount())
            }
            is TrackOrderAction -> {
                (HTFlex(84).byteCount() + this.externalCallId.byteCount() +
                        this.orderTrackMode.byteCount() + this.hTListTrackOrder.byteCount())
            }
            is CompleteOrder -> {
                (HTFlex(13).byteCount() + this.externalCallId.byteCount() +
                        this.hTString.byteCount())
            }
            is CancelOrder -> {
                (HTFlex(5).byteCount() + this.externalCallId.byteCount() +
                        this.hTString.byteCount())
            }
            is OnActivityChanged -> {
                (HTFlex(45).byteCount() + this.hTResultHTOptionalHTActivityInfoAndroidError.byteCount())
            }
            is SubscribeToActivityCompleted -> {
                (HTFlex(69).byteCount() +
                        this.androidShellSubscribeToActivityInternalCallId.byteCount() +
                        this.hTResultHTUnitAndroidError.byteCount())
            }
            is UnsubscribeFromActivityCompleted -> {
                (HTFlex(85).byteCount() +
                        this.androidShellUnsubscribeFromActivityInternalCallId.byteCount() +
                        this.hTResultHTUnitAndroidError.byteCount())
            }
            is OnBatteryIntentReceived -> {
                (HTFlex(46).byteCount() + this.batteryIntent.byteCount())
            }
            is OnScreenStatusIntentReceived -> {
                (HTFlex(47).byteCount() + this.screenStatusIntent.byteCount())
            }
            is GetManifestMetadataValueStringCompleted -> {
                (HTFlex(30).byteCount() +
                        this.androidShellGetManifestMetadataValueStringInternalCallId.byteCount() +
                        this.hTResultGetManifestMetadataValueResponseHTStringAndroidError.byteCount())
            }
            is GetManifestMetadataValueBooleanCompleted -> {
                (HTFlex(27).byteCount() +
                        this.androidShellGetManifestMetadataValueBooleanInternalCallId.byteCount() +
                        this.hTResultGetManifestMetadataValueResponseHTBooleanAndroidError.byteCount())
            }
            is GetManifestMetadataValueIntCompleted -> {
                (HTFlex(29).byteCount() +
                        this.androidShellGetManifestMetadataValueIntInternalCallId.byteCount() +
                        this.hTResultGetManifestMetadataValueResponseHTIntAndroidError.byteCount())
            }
            is GetManifestMetadataValueFloatCompleted -> {
                (HTFlex(28).byteCount() +
                        this.androidShellGetManifestMetadataValueFloatInternalCallId.byteCount() +
                        this.hTResultGetManifestMetadataValueResponseHTFloatAndroidError.byteCount())
            }
            is GetPushTokenCompleted -> {
                (HTFlex(36).byteCount() +
                        this.androidShellGetPushTokenInternalCallId.byteCount() +
                        this.pluginResponseHTOptionalHTString.byteCount())
            }
            is OnLifecycleEvent -> {
                (HTFlex(49).byteCount() + this.lifecycleEvent.byteCount())
            }
            is SubscribeToLifecycleEventsCompleted -> {
                (HTFlex(77).byteCount() +
                        this.androidShellSubscribeToLifecycleInternalCallId.byteCount() +
                        this.hTResultHTUnitAndroidError.byteCount())
            }
            is UnsubscribeFromLifecycleEventsCompleted -> {
                (HTFlex(88).byteCount() +
                        this.androidShellUnsubscribeFromLifecycleInternalCallId.byteCount() +
                        this.hTResultHTUnitAndroidError.byteCount())
            }
            is GetName -> {
                (HTFlex(32).byteCount() + this.externalCallId.byteCount())
            }
            is SetName -> {
                (HTFlex(66).byteCount() + this.externalCallId.byteCount() +
                        this.hTString.byteCount())
            }
            is GetSystemFeaturesCompleted -> {
                (HTFlex(39).byteCount() +
                        this.androidShellGetSystemFeaturesInternalCallId.byteCount() +
                        this.hTResultHTListFeatureInfoAndroidError.byteCount())
            }
            is OnServiceCallbackEvent -> {
                (HTFlex(50).byteCount() + this.serviceCallbackEvent.byteCount())
            }
            is GetPreRustSdkStateCompleted -> {
                (HTFlex(35).byteCount() +
                        this.androidShellGetPreRustSdkStateInternalCallId.byteCount() +
                        this.preRustSdkState.byteCount())
            }
        }
    }

    // Writes the variant tag followed by the variant's fields.
    override fun print(buffer: ByteBuffer) {
        // This when is a statement, and no subclass here extends another, so the branch order,
        // which follows tags 0 to 91, does not affect which branch runs. What matters is that each
        // branch writes its tag first and then its fields in the order the parser reads them.
        when (this) {
            is AddGeotag -> {
                // The tag goes first because Action.Parser reads it before anything else to pick
                // the variant. A field written ahead of it would be taken by the parser as the
                // tag.
                HTFlex(0).print(buffer)
                // From here on the field order is call id, HTString, OrderStatus, map. It must
                // match the named-argument order in the parser's tag 0 branch.
                this.externalCallId.print(buffer)
                this.hTString.print(buffer)
                this.orderStatus.print(buffer)
                this.hTMapHTStringHTJson.print(buffer)
            }
            is AddGeotagDeprecated -> {
                // Tag 1 writes only the call id and the map, so a reader of tag 1 gets no HTString
                // or OrderStatus, unlike tag 0.
                HTFlex(1).print(buffer)
                this.externalCallId.print(buffer)
                this.hTMapHTStringHTJson.print(buffer)
            }
            is AddGeotagExpectedLocation -> {
                HTFlex(2).print(buffer)
                this.externalCallId.print(buffer)
                this.hTString.print(buffer)
                this.orderStatus.print(buffer)
                this.hTMapHTStringHTJson.print(buffer)
                // The location comes after the map, here and in the parser. Swapping the two
                // writes without swapping the reads would misread both fields.
                this.draneTecLocation.print(buffer)
            }
            is AddGeotagExpectedLocationDeprecated -> {
                HTFlex(3).print(buffer)
                this.externalCallId.print(buffer)
                this.hTMapHTStringHTJson.print(buffer)
                this.draneTecLocation.print(buffer)
            }
            is CancelLocate -> {
                // Tags 4 and 42 write the identical pair of fields, so these tag values are the
                // only difference in the bytes.
                HTFlex(4).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is CancelOrder -> {
                HTFlex(5).print(buffer)
                this.externalCallId.print(buffer)
                this.hTString.print(buffer)
            }
            is CancelSubscriptionToErrors -> {
                HTFlex(6).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is CancelSubscriptionToIsAvailable -> {
                HTFlex(7).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is CancelSubscriptionToIsTracking -> {
                HTFlex(8).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is CancelSubscriptionToLocation -> {
                HTFlex(9).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is CancelSubscriptionToOrders -> {
                HTFlex(10).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is CheckGPSProviderAvailabilityCompleted -> {
                // The internal call id comes first, then the whole HTResult, written by HTResult's
                // own print.
                HTFlex(11).print(buffer)
                this.checkGpsProviderAvailabilityInternalCallId.print(buffer)
                this.hTResultHTBooleanAndroidError.print(buffer)
            }
            is CheckSelfPermissionCompleted -> {
                HTFlex(12).print(buffer)
                this.checkSelfPermissionInternalCallId.print(buffer)
                // A single HTInt with no result wrapper follows the call id.
                this.hTInt.print(buffer)
            }
            is CompleteOrder -> {
                HTFlex(13).print(buffer)
                this.externalCallId.print(buffer)
                this.hTString.print(buffer)
            }
            is CreateNotificationChannelCompleted -> {
                HTFlex(14).print(buffer)
                this.androidShellCreateNotificationChannelInternalCallId.print(buffer)
                this.hTResultHTUnitAndroidError.print(buffer)
            }
            is ForegroundService -> {
                HTFlex(15).print(buffer)
                // Every byte after tag 15 is produced by ForegroundServiceAction.print, so this
                // variant's size is correct only if that type's byteCount matches its print.
                this.foregroundServiceAction.print(buffer)
            }
            is GetAllowMockLocation -> {
                HTFlex(16).print(buffer)
                this.externalCallId.print(buffer)
            }
            is GetAppDataCompleted -> {
                HTFlex(17).print(buffer)
                this.androidShellGetAppDataInternalCallId.print(buffer)
                this.hTResultAndroidAppDataAndroidError.print(buffer)
            }
            is GetApplicationExitInfoCompleted -> {
                HTFlex(18).print(buffer)
                this.getApplicationExitInfoInternalCallId.print(buffer)
                // An HTOptional is printed directly after the call id, with no HTResult around it.
                this.hTOptionalApplicationExitInfo.print(buffer)
            }
            is GetBatteryStatusCompleted -> {
                HTFlex(19).print(buffer)
                this.androidShellGetBatteryStatusInternalCallId.print(buffer)
                this.hTResultHTOptionalBatteryStatusAndroidError.print(buffer)
            }
            is GetDeviceID -> {
                HTFlex(20).print(buffer)
                this.externalCallId.print(buffer)
            }
            is GetDynamicPublishableKey -> {
                HTFlex(21).print(buffer)
                this.externalCallId.print(buffer)
            }
            is GetErrors -> {
                HTFlex(22).print(buffer)
                this.externalCallId.print(buffer)
            }
            is GetIsAvailable -> {
                HTFlex(23).print(buffer)
                this.externalCallId.print(buffer)
            }
            is GetIsInsideGeofence -> {
                HTFlex(24).print(buffer)
                this.externalCallId.print(buffer)
                this.hTString.print(buffer)
            }
            is GetIsTracking -> {
                HTFlex(25).print(buffer)
                this.externalCallId.print(buffer)
            }
            is GetLocation -> {
                HTFlex(26).print(buffer)
                this.externalCallId.print(buffer)
            }
            is GetManifestMetadataValueBooleanCompleted -> {
                HTFlex(27).print(buffer)
                this.androidShellGetManifestMetadataValueBooleanInternalCallId.print(buffer)
                // Tags 27 to 30 share this two-field layout, and only the inner value's type
                // differs. The tag is what lets the parser choose the matching inner parser.
                this.hTResultGetManifestMetadataValueResponseHTBooleanAndroidError.print(buffer)
            }
            is GetManifestMetadataValueFloatCompleted -> {
                HTFlex(28).print(buffer)
                this.androidShellGetManifestMetadataValueFloatInternalCallId.print(buffer)
                this.hTResultGetManifestMetadataValueResponseHTFloatAndroidError.print(buffer)
            }
            is GetManifestMetadataValueIntCompleted -> {
                HTFlex(29).print(buffer)
                this.androidShellGetManifestMetadataValueIntInternalCallId.print(buffer)
                this.hTResultGetManifestMetadataValueResponseHTIntAndroidError.print(buffer)
            }
            is GetManifestMetadataValueStringCompleted -> {
                HTFlex(30).print(buffer)
                this.androidShellGetManifestMetadataValueStringInternalCallId.print(buffer)
                this.hTResultGetManifestMetadataValueResponseHTStringAndroidError.print(buffer)
            }
            is GetMetadata -> {
                HTFlex(31).print(buffer)
                this.externalCallId.print(buffer)
            }
            is GetName -> {
                HTFlex(32).print(buffer)
                this.externalCallId.print(buffer)
            }
            is GetOrders -> {
                HTFlex(33).print(buffer)
                this.externalCallId.print(buffer)
            }
            is GetPowerManagerStatusCompleted -> {
                HTFlex(34).print(buffer)
                this.androidShellGetPowerManagerStatusInternalCallId.print(buffer)
                this.hTResultAndroidPowerManagerStatusAndroidError.print(buffer)
            }
            is GetPreRustSdkStateCompleted -> {
                HTFlex(35).print(buffer)
                this.androidShellGetPreRustSdkStateInternalCallId.print(buffer)
                // The state follows the call id with no wrapper.
                this.preRustSdkState.print(buffer)
            }
            is GetPushTokenCompleted -> {
                HTFlex(36).print(buffer)
                this.androidShellGetPushTokenInternalCallId.print(buffer)
                // The PluginResponse is printed whole, and its own print handles the HTOptional of
                // HTString inside it.
                this.pluginResponseHTOptionalHTString.print(buffer)
            }
            is GetResourceDrawableCompleted -> {
                HTFlex(37).print(buffer)
                this.androidShellGetResourceDrawableInternalCallId.print(buffer)
                this.hTResultHTUnitAndroidError.print(buffer)
            }
            is GetResourceStringCompleted -> {
                HTFlex(38).print(buffer)
                this.androidShellGetResourceStringInternalCallId.print(buffer)
                this.hTResultHTStringAndroidError.print(buffer)
            }
            is GetSystemFeaturesCompleted -> {
                HTFlex(39).print(buffer)
                this.androidShellGetSystemFeaturesInternalCallId.print(buffer)
                this.hTResultHTListFeatureInfoAndroidError.print(buffer)
            }
            is GetWorkerHandle -> {
                HTFlex(40).print(buffer)
                this.externalCallId.print(buffer)
            }
            is InitFinished -> {
                HTFlex(41).print(buffer)
                // No call id of any kind precedes the result for tag 41.
                this.hTResultHTUnitAndroidError.print(buffer)
            }
            is Locate -> {
                HTFlex(42).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is LocateValueCompleted -> {
                HTFlex(43).print(buffer)
                // Only the internal call id follows tag 43, with no payload after it.
                this.androidShellLocateValueInternalCallId.print(buffer)
            }
            is LocationProviderClient -> {
                HTFlex(44).print(buffer)
                this.locationProviderClientAction.print(buffer)
            }
            is OnActivityChanged -> {
                HTFlex(45).print(buffer)
                this.hTResultHTOptionalHTActivityInfoAndroidError.print(buffer)
            }
            is OnBatteryIntentReceived -> {
                HTFlex(46).print(buffer)
                this.batteryIntent.print(buffer)
            }
            is OnScreenStatusIntentReceived -> {
                HTFlex(47).print(buffer)
                this.screenStatusIntent.print(buffer)
            }
            is OnBootCompleted -> {
                // Only the tag is written. OnBootCompleted has no fields, so its encoding ends
                // here.
                HTFlex(48).print(buffer)
            }
            is OnLifecycleEvent -> {
                HTFlex(49).print(buffer)
                this.lifecycleEvent.print(buffer)
            }
            is OnServiceCallbackEvent -> {
                HTFlex(50).print(buffer)
                this.serviceCallbackEvent.print(buffer)
            }
            is OnStepsEvent -> {
                HTFlex(51).print(buffer)
                this.hTResultHTSensorEventAndroidError.print(buffer)
            }
            is OnStepsAccuracyChanged -> {
                HTFlex(52).print(buffer)
                this.hTResultHTIntAndroidError.print(buffer)
            }
            is PluginRegistered -> {
                HTFlex(53).print(buffer)
                this.hTPluginInfo.print(buffer)
            }
            is RemoveLocateCallbackCompleted -> {
                HTFlex(54).print(buffer)
                this.androidShellRemoveLocateCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToErrorsCallbackCompleted -> {
                HTFlex(55).print(buffer)
                this.androidShellRemoveSubscribeToErrorsCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToIsAvailableCallbackCompleted -> {
                HTFlex(56).print(buffer)
                this.androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToIsTrackingCallbackCompleted -> {
                HTFlex(57).print(buffer)
                this.androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToLocationCallbackCompleted -> {
                HTFlex(58).print(buffer)
                this.androidShellRemoveSubscribeToLocationCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToOrdersCallbackCompleted -> {
                HTFlex(59).print(buffer)
                this.androidShellRemoveSubscribeToOrdersCallbackInternalCallId.print(buffer)
            }
            is SendErrorAction -> {
                HTFlex(60).print(buffer)
                // A lone AndroidError, not wrapped in an HTResult.
                this.androidError.print(buffer)
            }
            is SetAllowMockLocation -> {
                HTFlex(61).print(buffer)
                this.externalCallId.print(buffer)
                this.hTBoolean.print(buffer)
            }
            is SetDynamicPublishableKey -> {
                HTFlex(62).print(buffer)
                this.externalCallId.print(buffer)
                this.hTString.print(buffer)
            }
            is SetIsAvailable -> {
                HTFlex(63).print(buffer)
                this.externalCallId.print(buffer)
                this.hTBoolean.print(buffer)
            }
            is SetIsTracking -> {
                HTFlex(64).print(buffer)
                this.externalCallId.print(buffer)
                this.hTBoolean.print(buffer)
            }
            is SetMetadata -> {
                HTFlex(65).print(buffer)
                this.externalCallId.print(buffer)
                // Uses the same HTMap print as the geotag branches, so maps in all these variants
                // share one encoding.
                this.hTMapHTStringHTJson.print(buffer)
            }
            is SetName -> {
                HTFlex(66).print(buffer)
                this.externalCallId.print(buffer)
                this.hTString.print(buffer)
            }
            is SetWorkerHandle -> {
                HTFlex(67).print(buffer)
                this.externalCallId.print(buffer)
                this.hTString.print(buffer)
            }
            is SubscribeToGPSProviderAvailabilityCompleted -> {
                HTFlex(68).print(buffer)
                this.androidShellSubscribeToGpsProviderAvailabilityInternalCallId.print(buffer)
            }
            is SubscribeToActivityCompleted -> {
                HTFlex(69).print(buffer)
                this.androidShellSubscribeToActivityInternalCallId.print(buffer)
                this.hTResultHTUnitAndroidError.print(buffer)
            }
            is SubscribeToBatteryIntentsCompleted -> {
                HTFlex(70).print(buffer)
                this.androidShellSubscribeToBatteryIntentsInternalCallId.print(buffer)
            }
            is SubscribeToErrors -> {
                HTFlex(71).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is SubscribeToErrorsValueCompleted -> {
                HTFlex(72).print(buffer)
                this.androidShellSubscribeToErrorsValueInternalCallId.print(buffer)
            }
            is SubscribeToIsAvailable -> {
                HTFlex(73).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is SubscribeToIsAvailableValueCompleted -> {
                HTFlex(74).print(buffer)
                this.androidShellSubscribeToIsAvailableValueInternalCallId.print(buffer)
            }
            is SubscribeToIsTracking -> {
                HTFlex(75).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is SubscribeToIsTrackingValueCompleted -> {
                HTFlex(76).print(buffer)
                this.androidShellSubscribeToIsTrackingValueInternalCallId.print(buffer)
            }
            is SubscribeToLifecycleEventsCompleted -> {
                HTFlex(77).print(buffer)
                this.androidShellSubscribeToLifecycleInternalCallId.print(buffer)
                this.hTResultHTUnitAndroidError.print(buffer)
            }
            is SubscribeToLocation -> {
                HTFlex(78).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is SubscribeToLocationValueCompleted -> {
                HTFlex(79).print(buffer)
                this.androidShellSubscribeToLocationValueInternalCallId.print(buffer)
            }
            is SubscribeToOrders -> {
                HTFlex(80).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is SubscribeToOrdersValueCompleted -> {
                HTFlex(81).print(buffer)
                this.androidShellSubscribeToOrdersValueInternalCallId.print(buffer)
            }
            is SubscribeToScreenStatusIntentsCompleted -> {
                HTFlex(82).print(buffer)
                this.androidShellSubscribeToScreenStatusIntentsInternalCallId.print(buffer)
            }
            is SubscribeToStepsCompleted -> {
                HTFlex(83).print(buffer)
                this.androidShellSubscribeToStepsInternalCallId.print(buffer)
                this.hTResultHTOptionalHTBooleanAndroidError.print(buffer)
            }
            is TrackOrderAction -> {
                // Tag 84, then call id, track mode and list. The list comes last, matching the
                // parser, which reads it with HTList.Parser(TrackOrder.Parser).
                HTFlex(84).print(buffer)
                this.externalCallId.print(buffer)
                this.orderTrackMode.print(buffer)
                this.hTListTrackOrder.print(buffer)
            }
            is UnsubscribeFromActivityCompleted -> {
                HTFlex(85).print(buffer)
                this.androidShellUnsubscribeFromActivityInternalCallId.print(buffer)
                this.hTResultHTUnitAndroidError.print(buffer)
            }
            is UnsubscribeFromBatteryIntentsCompleted -> {
                HTFlex(86).print(buffer)
                this.androidShellUnsubscribeFromBatteryIntentsInternalCallId.print(buffer)
            }
            is UnsubscribeFromGPSProviderAvailabilityCompleted -> {
                HTFlex(87).print(buffer)
                this.androidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId.print(buffer)
            }
            is UnsubscribeFromLifecycleEventsCompleted -> {
                HTFlex(88).print(buffer)
                this.androidShellUnsubscribeFromLifecycleInternalCallId.print(buffer)
                this.hTResultHTUnitAndroidError.print(buffer)
            }
            is UnsubscribeFromScreenStatusIntentsCompleted -> {
                HTFlex(89).print(buffer)
                this.androidShellUnsubscribeFromScreenStatusIntentsInternalCallId.print(buffer)
            }
            is UnsubscribeFromStepsCompleted -> {
                HTFlex(90).print(buffer)
                this.androidShellUnsubscribeFromStepsInternalCallId.print(buffer)
                this.hTResultHTUnitAndroidError.print(buffer)
            }
            is UpdateGPSProviderAvailability -> {
                // Tag 91 writes the boolean straight after the tag, with no call id.
                HTFlex(91).print(buffer)
                this.hTBoolean.print(buffer)
            }
        }
    }

    // Reads the variant tag first, then the fields of the matching variant.
    object Parser : com.dranetec.sdk.android.types.Parser<Action> {
        /**
         * Each field parser is handed the same buffer right after the previous one, so the read
         * order in every branch has to equal the write order in the matching print branch.
         */
        override fun parse(buffer: ByteBuffer): Action {
            // HTFlex.Parser reads the tag before any field, and its value alone chooses the
            // branch. For a value outside 0 to 91, including a negative one, no field is read and
            // the else branch throws UnsupportedOperationException.
            return when (HTFlex.Parser.parse(buffer).value) {
                // Kotlin evaluates named arguments in the order they are written at the call, not
                // in parameter order, so the lines below are the read order. For tag 0 that is
                // call id, HTString, OrderStatus, map, matching print.
                0 -> AddGeotag(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTString = HTString.Parser.parse(buffer),
                    orderStatus = OrderStatus.Parser.parse(buffer),
                    hTMapHTStringHTJson = HTMap.Parser(HTString.Parser, HTJson.Parser).parse(buffer),
                )
                // Tag 1 reads two fields. The HTMap parser is built fresh on each call from the
                // key and value parsers, as in the other map-carrying branches.
                1 -> AddGeotagDeprecated(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTMapHTStringHTJson = HTMap.Parser(HTString.Parser, HTJson.Parser).parse(buffer),
                )
                // Reads the four AddGeotag fields and then the location value, in print's order.
                2 -> AddGeotagExpectedLocation(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTString = HTString.Parser.parse(buffer),
                    orderStatus = OrderStatus.Parser.parse(buffer),
                    hTMapHTStringHTJson = HTMap.Parser(HTString.Parser, HTJson.Parser).parse(buffer),
                    draneTecLocation = DraneTecLocation.Parser.parse(buffer),
                )
                3 -> AddGeotagExpectedLocationDeprecated(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTMapHTStringHTJson = HTMap.Parser(HTString.Parser, HTJson.Parser).parse(buffer),
                    draneTecLocation = DraneTecLocation.Parser.parse(buffer),
                )
                // Tags 4 and 42 read the same pair of fields; the tag has already decided which
                // class wraps them.
                4 -> CancelLocate(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    callbackId = CallbackId.Parser.parse(buffer),
                )
                5 -> CancelOrder(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTString = HTString.Parser.parse(buffer),
                )
                6 -> CancelSubscriptionToErrors(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    callbackId = CallbackId.Parser.parse(buffer),
                )
                7 -> CancelSubscriptionToIsAvailable(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    callbackId = CallbackId.Parser.parse(buffer),
                )
                8 -> CancelSubscriptionToIsTracking(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    callbackId = CallbackId.Parser.parse(buffer),
                )
                9 -> CancelSubscriptionToLocation(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    callbackId = CallbackId.Parser.parse(buffer),
                )
                10 -> CancelSubscriptionToOrders(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    callbackId = CallbackId.Parser.parse(buffer),
                )
                // The result parser is assembled here from HTBoolean.Parser for the success side
                // and AndroidError.Parser for the error side.
                11 -> CheckGPSProviderAvailabilityCompleted(
                    checkGpsProviderAvailabilityInternalCallId = CheckGpsProviderAvailabilityInternalCallId.Parser.parse(buffer),
                    hTResultHTBooleanAndroidError = HTResult.Parser(HTBoolean.Parser, AndroidError.Parser).parse(buffer),
                )
                // A bare HTInt follows the call id, with no HTResult layer.
                12 -> CheckSelfPermissionCompleted(
                    checkSelfPermissionInternalCallId = CheckSelfPermissionInternalCallId.Parser.parse(buffer),
                    hTInt = HTInt.Parser.parse(buffer),
                )
                13 -> CompleteOrder(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTString = HTString.Parser.parse(buffer),
                )
                14 -> CreateNotificationChannelCompleted(
                    androidShellCreateNotificationChannelInternalCallId = AndroidShellCreateNotificationChannelInternalCallId.Parser.parse(buffer),
                    hTResultHTUnitAndroidError = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                // ForegroundServiceAction.Parser reads everything after tag 15.
                15 -> ForegroundService(
                    foregroundServiceAction = ForegroundServiceAction.Parser.parse(buffer),
                )
                16 -> GetAllowMockLocation(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                )
                17 -> GetAppDataCompleted(
                    androidShellGetAppDataInternalCallId = AndroidShellGetAppDataInternalCallId.Parser.parse(buffer),
                    hTResultAndroidAppDataAndroidError = HTResult.Parser(AndroidAppData.Parser, AndroidError.Parser).parse(buffer),
                )
                // HTOptional.Parser wraps ApplicationExitInfo.Parser, and no HTResult layer is
                // read.
                18 -> GetApplicationExitInfoCompleted(
                    getApplicationExitInfoInternalCallId = GetApplicationExitInfoInternalCallId.Parser.parse(buffer),
                    hTOptionalApplicationExitInfo = HTOptional.Parser(ApplicationExitInfo.Parser).parse(buffer),
                )
                // Three layers are built here, outermost first: HTResult, then HTOptional, then
                // BatteryStatus.
                19 -> GetBatteryStatusCompleted(
                    androidShellGetBatteryStatusInternalCallId = AndroidShellGetBatteryStatusInternalCallId.Parser.parse(buffer),
                    hTResultHTOptionalBatteryStatusAndroidError = HTResult.Parser(HTOptional.Parser(BatteryStatus.Parser), AndroidError.Parser).parse(buffer),
                )
                20 -> GetDeviceID(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                )
                21 -> GetDynamicPublishableKey(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                )
                22 -> GetErrors(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                )
                23 -> GetIsAvailable(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                )
                24 -> GetIsInsideGeofence(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTString = HTString.Parser.parse(buffer),
                )
                25 -> GetIsTracking(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                )
                26 -> GetLocation(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                )
                // The inner parser passed to GetManifestMetadataValueResponse.Parser is what
                // differs between tags 27 to 30; here it is HTBoolean.Parser.
                27 -> GetManifestMetadataValueBooleanCompleted(
                    androidShellGetManifestMetadataValueBooleanInternalCallId = AndroidShellGetManifestMetadataValueBooleanInternalCallId.Parser.parse(buffer),
                    hTResultGetManifestMetadataValueResponseHTBooleanAndroidError = HTResult.Parser(GetManifestMetadataValueResponse.Parser(HTBoolean.Parser), AndroidError.Parser).parse(buffer),
                )
                28 -> GetManifestMetadataValueFloatCompleted(
                    androidShellGetManifestMetadataValueFloatInternalCallId = AndroidShellGetManifestMetadataValueFloatInternalCallId.Parser.parse(buffer),
                    hTResultGetManifestMetadataValueResponseHTFloatAndroidError = HTResult.Parser(GetManifestMetadataValueResponse.Parser(HTFloat.Parser), AndroidError.Parser).parse(buffer),
                )
                29 -> GetManifestMetadataValueIntCompleted(
                    androidShellGetManifestMetadataValueIntInternalCallId = AndroidShellGetManifestMetadataValueIntInternalCallId.Parser.parse(buffer),
                    hTResultGetManifestMetadataValueResponseHTIntAndroidError = HTResult.Parser(GetManifestMetadataValueResponse.Parser(HTInt.Parser), AndroidError.Parser).parse(buffer),
                )
                30 -> GetManifestMetadataValueStringCompleted(
                    androidShellGetManifestMetadataValueStringInternalCallId = AndroidShellGetManifestMetadataValueStringInternalCallId.Parser.parse(buffer),
                    hTResultGetManifestMetadataValueResponseHTStringAndroidError = HTResult.Parser(GetManifestMetadataValueResponse.Parser(HTString.Parser), AndroidError.Parser).parse(buffer),
                )
                31 -> GetMetadata(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                )
                32 -> GetName(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                )
                33 -> GetOrders(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                )
                34 -> GetPowerManagerStatusCompleted(
                    androidShellGetPowerManagerStatusInternalCallId = AndroidShellGetPowerManagerStatusInternalCallId.Parser.parse(buffer),
                    hTResultAndroidPowerManagerStatusAndroidError = HTResult.Parser(AndroidPowerManagerStatus.Parser, AndroidError.Parser).parse(buffer),
                )
                // PreRustSdkState is read directly after the call id.
                35 -> GetPreRustSdkStateCompleted(
                    androidShellGetPreRustSdkStateInternalCallId = AndroidShellGetPreRustSdkStateInternalCallId.Parser.parse(buffer),
                    preRustSdkState = PreRustSdkState.Parser.parse(buffer),
                )
                // PluginResponse.Parser takes the HTOptional parser as its inner parser, mirroring
                // how the field is typed.
                36 -> GetPushTokenCompleted(
                    androidShellGetPushTokenInternalCallId = AndroidShellGetPushTokenInternalCallId.Parser.parse(buffer),
                    pluginResponseHTOptionalHTString = PluginResponse.Parser(HTOptional.Parser(HTString.Parser)).parse(buffer),
                )
                37 -> GetResourceDrawableCompleted(
                    androidShellGetResourceDrawableInternalCallId = AndroidShellGetResourceDrawableInternalCallId.Parser.parse(buffer),
                    hTResultHTUnitAndroidError = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                38 -> GetResourceStringCompleted(
                    androidShellGetResourceStringInternalCallId = AndroidShellGetResourceStringInternalCallId.Parser.parse(buffer),
                    hTResultHTStringAndroidError = HTResult.Parser(HTString.Parser, AndroidError.Parser).parse(buffer),
                )
                // HTList.Parser is given FeatureInfo.Parser for the elements, inside the usual
                // HTResult with AndroidError.
                39 -> GetSystemFeaturesCompleted(
                    androidShellGetSystemFeaturesInternalCallId = AndroidShellGetSystemFeaturesInternalCallId.Parser.parse(buffer),
                    hTResultHTListFeatureInfoAndroidError = HTResult.Parser(HTList.Parser(FeatureInfo.Parser), AndroidError.Parser).parse(buffer),
                )
                40 -> GetWorkerHandle(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                )
                // Only the result is read for tag 41; there is no call id.
                41 -> InitFinished(
                    hTResultHTUnitAndroidError = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                42 -> Locate(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    callbackId = CallbackId.Parser.parse(buffer),
                )
                43 -> LocateValueCompleted(
                    androidShellLocateValueInternalCallId = AndroidShellLocateValueInternalCallId.Parser.parse(buffer),
                )
                44 -> LocationProviderClient(
                    locationProviderClientAction = LocationProviderClientAction.Parser.parse(buffer),
                )
                45 -> OnActivityChanged(
                    hTResultHTOptionalHTActivityInfoAndroidError = HTResult.Parser(HTOptional.Parser(HTActivityInfo.Parser), AndroidError.Parser).parse(buffer),
                )
                46 -> OnBatteryIntentReceived(
                    batteryIntent = BatteryIntent.Parser.parse(buffer),
                )
                47 -> OnScreenStatusIntentReceived(
                    screenStatusIntent = ScreenStatusIntent.Parser.parse(buffer),
                )
                // No bytes follow tag 48, so the singleton is returned without reading further.
                48 -> OnBootCompleted
                49 -> OnLifecycleEvent(
                    lifecycleEvent = LifecycleEvent.Parser.parse(buffer),
                )
                50 -> OnServiceCallbackEvent(
                    serviceCallbackEvent = ServiceCallbackEvent.Parser.parse(buffer),
                )
                // HTSensorEvent.Parser supplies the success side of the result.
                51 -> OnStepsEvent(
                    hTResultHTSensorEventAndroidError = HTResult.Parser(HTSensorEvent.Parser, AndroidError.Parser).parse(buffer),
                )
                52 -> OnStepsAccuracyChanged(
                    hTResultHTIntAndroidError = HTResult.Parser(HTInt.Parser, AndroidError.Parser).parse(buffer),
                )
                53 -> PluginRegistered(
                    hTPluginInfo = HTPluginInfo.Parser.parse(buffer),
                )
                54 -> RemoveLocateCallbackCompleted(
                    androidShellRemoveLocateCallbackInternalCallId = AndroidShellRemoveLocateCallbackInternalCallId.Parser.parse(buffer),
                )
                55 -> RemoveSubscribeToErrorsCallbackCompleted(
                    androidShellRemoveSubscribeToErrorsCallbackInternalCallId = AndroidShellRemoveSubscribeToErrorsCallbackInternalCallId.Parser.parse(buffer),
                )
                56 -> RemoveSubscribeToIsAvailableCallbackCompleted(
                    androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId = AndroidShellRemoveSubscribeToIsAvailableCallbackInternalCallId.Parser.parse(buffer),
                )
                57 -> RemoveSubscribeToIsTrackingCallbackCompleted(
                    androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId = AndroidShellRemoveSubscribeToIsTrackingCallbackInternalCallId.Parser.parse(buffer),
                )
                58 -> RemoveSubscribeToLocationCallbackCompleted(
                    androidShellRemoveSubscribeToLocationCallbackInternalCallId = AndroidShellRemoveSubscribeToLocationCallbackInternalCallId.Parser.parse(buffer),
                )
                59 -> RemoveSubscribeToOrdersCallbackCompleted(
                    androidShellRemoveSubscribeToOrdersCallbackInternalCallId = AndroidShellRemoveSubscribeToOrdersCallbackInternalCallId.Parser.parse(buffer),
                )
                // Reads one AndroidError with no result wrapper.
                60 -> SendErrorAction(
                    androidError = AndroidError.Parser.parse(buffer),
                )
                61 -> SetAllowMockLocation(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTBoolean = HTBoolean.Parser.parse(buffer),
                )
                62 -> SetDynamicPublishableKey(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTString = HTString.Parser.parse(buffer),
                )
                63 -> SetIsAvailable(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTBoolean = HTBoolean.Parser.parse(buffer),
                )
                64 -> SetIsTracking(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTBoolean = HTBoolean.Parser.parse(buffer),
                )
                65 -> SetMetadata(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTMapHTStringHTJson = HTMap.Parser(HTString.Parser, HTJson.Parser).parse(buffer),
                )
                66 -> SetName(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTString = HTString.Parser.parse(buffer),
                )
                // The same two reads as tags 62 and 66; the class built depends only on the tag.
                67 -> SetWorkerHandle(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    hTString = HTString.Parser.parse(buffer),
                )
                68 -> SubscribeToGPSProviderAvailabilityCompleted(
                    androidShellSubscribeToGpsProviderAvailabilityInternalCallId = AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId.Parser.parse(buffer),
                )
                69 -> SubscribeToActivityCompleted(
                    androidShellSubscribeToActivityInternalCallId = AndroidShellSubscribeToActivityInternalCallId.Parser.parse(buffer),
                    hTResultHTUnitAndroidError = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                70 -> SubscribeToBatteryIntentsCompleted(
                    androidShellSubscribeToBatteryIntentsInternalCallId = AndroidShellSubscribeToBatteryIntentsInternalCallId.Parser.parse(buffer),
                )
                71 -> SubscribeToErrors(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    callbackId = CallbackId.Parser.parse(buffer),
                )
                72 -> SubscribeToErrorsValueCompleted(
                    androidShellSubscribeToErrorsValueInternalCallId = AndroidShellSubscribeToErrorsValueInternalCallId.Parser.parse(buffer),
                )
                73 -> SubscribeToIsAvailable(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    callbackId = CallbackId.Parser.parse(buffer),
                )
                74 -> SubscribeToIsAvailableValueCompleted(
                    androidShellSubscribeToIsAvailableValueInternalCallId = AndroidShellSubscribeToIsAvailableValueInternalCallId.Parser.parse(buffer),
                )
                75 -> SubscribeToIsTracking(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    callbackId = CallbackId.Parser.parse(buffer),
                )
                76 -> SubscribeToIsTrackingValueCompleted(
                    androidShellSubscribeToIsTrackingValueInternalCallId = AndroidShellSubscribeToIsTrackingValueInternalCallId.Parser.parse(buffer),
                )
                77 -> SubscribeToLifecycleEventsCompleted(
                    androidShellSubscribeToLifecycleInternalCallId = AndroidShellSubscribeToLifecycleInternalCallId.Parser.parse(buffer),
                    hTResultHTUnitAndroidError = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                78 -> SubscribeToLocation(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    callbackId = CallbackId.Parser.parse(buffer),
                )
                79 -> SubscribeToLocationValueCompleted(
                    androidShellSubscribeToLocationValueInternalCallId = AndroidShellSubscribeToLocationValueInternalCallId.Parser.parse(buffer),
                )
                80 -> SubscribeToOrders(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    callbackId = CallbackId.Parser.parse(buffer),
                )
                81 -> SubscribeToOrdersValueCompleted(
                    androidShellSubscribeToOrdersValueInternalCallId = AndroidShellSubscribeToOrdersValueInternalCallId.Parser.parse(buffer),
                )
                82 -> SubscribeToScreenStatusIntentsCompleted(
                    androidShellSubscribeToScreenStatusIntentsInternalCallId = AndroidShellSubscribeToScreenStatusIntentsInternalCallId.Parser.parse(buffer),
                )
                83 -> SubscribeToStepsCompleted(
                    androidShellSubscribeToStepsInternalCallId = AndroidShellSubscribeToStepsInternalCallId.Parser.parse(buffer),
                    hTResultHTOptionalHTBooleanAndroidError = HTResult.Parser(HTOptional.Parser(HTBoolean.Parser), AndroidError.Parser).parse(buffer),
                )
                // The list is read last, after the call id and the OrderTrackMode.
                84 -> TrackOrderAction(
                    externalCallId = ExternalCallId.Parser.parse(buffer),
                    orderTrackMode = OrderTrackMode.Parser.parse(buffer),
                    hTListTrackOrder = HTList.Parser(TrackOrder.Parser).parse(buffer),
                )
                85 -> UnsubscribeFromActivityCompleted(
                    androidShellUnsubscribeFromActivityInternalCallId = AndroidShellUnsubscribeFromActivityInternalCallId.Parser.parse(buffer),
                    hTResultHTUnitAndroidError = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                86 -> UnsubscribeFromBatteryIntentsCompleted(
                    androidShellUnsubscribeFromBatteryIntentsInternalCallId = AndroidShellUnsubscribeFromBatteryIntentsInternalCallId.Parser.parse(buffer),
                )
                87 -> UnsubscribeFromGPSProviderAvailabilityCompleted(
                    androidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId = AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId.Parser.parse(buffer),
                )
                88 -> UnsubscribeFromLifecycleEventsCompleted(
                    androidShellUnsubscribeFromLifecycleInternalCallId = AndroidShellUnsubscribeFromLifecycleInternalCallId.Parser.parse(buffer),
                    hTResultHTUnitAndroidError = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                89 -> UnsubscribeFromScreenStatusIntentsCompleted(
                    androidShellUnsubscribeFromScreenStatusIntentsInternalCallId = AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId.Parser.parse(buffer),
                )
                90 -> UnsubscribeFromStepsCompleted(
                    androidShellUnsubscribeFromStepsInternalCallId = AndroidShellUnsubscribeFromStepsInternalCallId.Parser.parse(buffer),
                    hTResultHTUnitAndroidError = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                // The last accepted tag, which reads a single HTBoolean and no call id. Any higher
                // tag, such as 92, falls to the else branch and throws
                // UnsupportedOperationException.
                91 -> UpdateGPSProviderAvailability(
                    hTBoolean = HTBoolean.Parser.parse(buffer),
                )
                else -> throw UnsupportedOperationException("Unknown tag for Action")
            }
        }
    }
}
