package com.dranetec.sdk.android.types

import androidx.annotation.Keep

@Keep
sealed class Effect : HTPrintable {
    @Keep
    internal class Crash(val hTString: HTString) : Effect() {
        override fun printable(): String {
            return "Crash(hTString=${hTString.printable()})"
        }
    }

    @Keep
    internal class LocateCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "LocateCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class LocateValue(
        val callbackId: CallbackId,
        val androidShellLocateValueInternalCallId: AndroidShellLocateValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTResultDraneTecLocationHTSetDraneTecError: HTResultDraneTecLocationHTSetDraneTecError
    ) :
        Effect() {
        override fun printable(): String {
            return "LocateValue(callbackId=${callbackId.printable()}, androidShellLocateValueInternalCallId=${androidShellLocateValueInternalCallId.printable()}, callbackExecutionThread=${callbackExecutionThread.printable()}, hTResultDraneTecLocationHTSetDraneTecError=${hTResultDraneTecLocationHTSetDraneTecError.printable()})"
        }
    }

    @Keep
    internal class SubscribeToActivity(
        val updatePeriodMillis: UpdatePeriodMillis,
        val androidShellSubscribeToActivityInternalCallId: AndroidShellSubscribeToActivityInternalCallId
    ) : Effect(
    ) {
        override fun printable(): String {
            return "SubscribeToActivity(updatePeriodMillis=${updatePeriodMillis.printable()}, androidShellSubscribeToActivityInternalCallId=${androidShellSubscribeToActivityInternalCallId.printable()})"
        }
    }

    @Keep
    internal class SubscribeToBatteryIntents(val androidShellSubscribeToBatteryIntentsInternalCallId: AndroidShellSubscribeToBatteryIntentsInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SubscribeToBatteryIntents(androidShellSubscribeToBatteryIntentsInternalCallId=${androidShellSubscribeToBatteryIntentsInternalCallId.printable()})"
        }
    }

    @Keep
    internal class SubscribeToErrorsCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SubscribeToErrorsCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class SubscribeToErrorsValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToErrorsValueInternalCallId: AndroidShellSubscribeToErrorsValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTSetDraneTecError: HTSet<DraneTecError>
    ) :
        Effect() {
        override fun printable(): String {
            return "SubscribeToErrorsValue(callbackId=${callbackId.printable()}, androidShellSubscribeToErrorsValueInternalCallId=${androidShellSubscribeToErrorsValueInternalCallId.printable()}, callbackExecutionThread=${callbackExecutionThread.printable()}, hTSetDraneTecError=${hTSetDraneTecError.printable()})"
        }
    }

    internal data class SubscribeToGPSProviderAvailability(
        val androidShellSubscribeToGpsProviderAvailabilityInternalCallId: AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId
    ) : Effect()

    @Keep
    internal class SubscribeToIsAvailableCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SubscribeToIsAvailableCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class SubscribeToIsAvailableValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToIsAvailableValueInternalCallId: AndroidShellSubscribeToIsAvailableValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTBoolean: HTBoolean
    ) :
        Effect() {
        override fun printable(): String {
            return "SubscribeToIsAvailableValue(callbackId=${callbackId.printable()}, androidShellSubscribeToIsAvailableValueInternalCallId=${androidShellSubscribeToIsAvailableValueInternalCallId.printable()}, callbackExecutionThread=${callbackExecutionThread.printable()}, hTBoolean=${hTBoolean.printable()})"
        }
    }

    @Keep
    internal class SubscribeToIsTrackingCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SubscribeToIsTrackingCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class SubscribeToIsTrackingValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToIsTrackingValueInternalCallId: AndroidShellSubscribeToIsTrackingValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTBoolean: HTBoolean
    ) : Effect() {
        override fun printable(): String {
            return "SubscribeToIsTrackingValue(callbackId=${callbackId.printable()}, androidShellSubscribeToIsTrackingValueInternalCallId=${androidShellSubscribeToIsTrackingValueInternalCallId.printable()}, callbackExecutionThread=${callbackExecutionThread.printable()}, hTBoolean=${hTBoolean.printable()})"
        }
    }

    @Keep
    internal class SubscribeToLifecycleEvents(val androidShellSubscribeToLifecycleInternalCallId: AndroidShellSubscribeToLifecycleInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SubscribeToLifecycleEvents(androidShellSubscribeToLifecycleInternalCallId=${androidShellSubscribeToLifecycleInternalCallId.printable()})"
        }
    }

    @Keep
    internal class SubscribeToLocationCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SubscribeToLocationCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class SubscribeToLocationValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToLocationValueInternalCallId: AndroidShellSubscribeToLocationValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTResultDraneTecLocationDraneTecLocationError: HTResultDraneTecLocationDraneTecLocationError
    ) :
        Effect() {
        override fun printable(): String {
            return "SubscribeToLocationValue(callbackId=${callbackId.printable()}, androidShellSubscribeToLocationValueInternalCallId=${androidShellSubscribeToLocationValueInternalCallId.printable()}, callbackExecutionThread=${callbackExecutionThread.printable()}, hTResultDraneTecLocationDraneTecLocationError=${hTResultDraneTecLocationDraneTecLocationError.printable()})"
        }
    }

    @Keep
    internal class SubscribeToOrdersCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SubscribeToOrdersCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class SubscribeToOrdersValue(
        val callbackId: CallbackId,
        val androidShellSubscribeToOrdersValueInternalCallId: AndroidShellSubscribeToOrdersValueInternalCallId,
        val callbackExecutionThread: CallbackExecutionThread,
        val hTListDraneTecOrder: HTList<DraneTecOrder>
    ) :
        Effect() {
        override fun printable(): String {
            return "SubscribeToOrdersValue(callbackId=${callbackId.printable()}, androidShellSubscribeToOrdersValueInternalCallId=${androidShellSubscribeToOrdersValueInternalCallId.printable()}, callbackExecutionThread=${callbackExecutionThread.printable()}, hTListDraneTecOrder=${hTListDraneTecOrder.printable()})"
        }
    }

    @Keep
    internal class SubscribeToScreenStatusIntents(val androidShellSubscribeToScreenStatusIntentsInternalCallId: AndroidShellSubscribeToScreenStatusIntentsInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SubscribeToScreenStatusIntents(androidShellSubscribeToScreenStatusIntentsInternalCallId=${androidShellSubscribeToScreenStatusIntentsInternalCallId.printable()})"
        }
    }

    @Keep
    internal class SubscribeToSteps(
        val sensorUpdatePeriodMicroseconds: SensorUpdatePeriodMicroseconds,
        val androidShellSubscribeToStepsInternalCallId: AndroidShellSubscribeToStepsInternalCallId
    ) : Effect(
    ) {
        override fun printable(): String {
            return "SubscribeToSteps(sensorUpdatePeriodMicroseconds=${sensorUpdatePeriodMicroseconds.printable()}, androidShellSubscribeToStepsInternalCallId=${androidShellSubscribeToStepsInternalCallId.printable()})"
        }
    }

    @Keep
    internal class TrackOrderCompleted(
        val externalCallId: ExternalCallId,
        val hTResultHTListDraneTecOrderHTString: HTResultHTListDraneTecOrderHTString
    ) :
        Effect() {
        override fun printable(): String {
            return "TrackOrderCompleted(externalCallId=${externalCallId.printable()}, hTResultHTListDraneTecOrderHTString=${hTResultHTListDraneTecOrderHTString.printable()})"
        }
    }

    @Keep
    internal class UnsubscribeFromActivity(val androidShellUnsubscribeFromActivityInternalCallId: AndroidShellUnsubscribeFromActivityInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "UnsubscribeFromActivity(androidShellUnsubscribeFromActivityInternalCallId=${androidShellUnsubscribeFromActivityInternalCallId.printable()})"
        }
    }

    @Keep
    internal class UnsubscribeFromBatteryIntents(val androidShellUnsubscribeFromBatteryIntentsInternalCallId: AndroidShellUnsubscribeFromBatteryIntentsInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "UnsubscribeFromBatteryIntents(androidShellUnsubscribeFromBatteryIntentsInternalCallId=${androidShellUnsubscribeFromBatteryIntentsInternalCallId.printable()})"
        }
    }

    internal data class UnsubscribeFromGPSProviderAvailability(
        val androidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId: AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId
    ) : Effect()

    @Keep
    internal class UnsubscribeFromLifecycleEvents(val androidShellUnsubscribeFromLifecycleInternalCallId: AndroidShellUnsubscribeFromLifecycleInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "UnsubscribeFromLifecycleEvents(androidShellUnsubscribeFromLifecycleInternalCallId=${androidShellUnsubscribeFromLifecycleInternalCallId.printable()})"
        }
    }

    @Keep
    internal class UnsubscribeFromScreenStatusIntents(val androidShellUnsubscribeFromScreenStatusIntentsInternalCallId: AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "UnsubscribeFromScreenStatusIntents(androidShellUnsubscribeFromScreenStatusIntentsInternalCallId=${androidShellUnsubscribeFromScreenStatusIntentsInternalCallId.printable()})"
        }
    }

    @Keep
    internal class UnsubscribeFromSteps(val androidShellUnsubscribeFromStepsInternalCallId: AndroidShellUnsubscribeFromStepsInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "UnsubscribeFromSteps(androidShellUnsubscribeFromStepsInternalCallId=${androidShellUnsubscribeFromStepsInternalCallId.printable()})"
        }
    }

    @Keep
    internal class RemoveLocateCallback(val callbackId: CallbackId, val androidShellRemoveLocateCallbackInternalCallId: AndroidShellRemoveLocateCallbackInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "RemoveLocateCallback(callbackId=${callbackId.printable()}, androidShellRemoveLocateCallbackInternalCallId=${androidShellRemoveLocateCallbackInternalCallId.printable()})"
        }
    }

    @Keep
    internal class RemoveSubscribeToErrorsCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToErrorsCallbackInternalCallId: AndroidShellRemoveSubscribeToErrorsCallbackInternalCallId
    ) : Effect(
    ) {
        override fun printable(): String {
            return "RemoveSubscribeToErrorsCallback(callbackId=${callbackId.printable()}, androidShellRemoveSubscribeToErrorsCallbackInternalCallId=${androidShellRemoveSubscribeToErrorsCallbackInternalCallId.printable()})"
        }
    }

    @Keep
    internal class RemoveSubscribeToIsAvailableCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId: AndroidShellRemoveSubscribeToIsAvailableCallbackInternalCallId
    ) : Effect(
    ) {
        override fun printable(): String {
            return "RemoveSubscribeToIsAvailableCallback(callbackId=${callbackId.printable()}, androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId=${androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId.printable()})"
        }
    }

    @Keep
    internal class RemoveSubscribeToIsTrackingCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId: AndroidShellRemoveSubscribeToIsTrackingCallbackInternalCallId
    ) : Effect(
    ) {
        override fun printable(): String {
            return "RemoveSubscribeToIsTrackingCallback(callbackId=${callbackId.printable()}, androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId=${androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId.printable()})"
        }
    }

    @Keep
    internal class RemoveSubscribeToLocationCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToLocationCallbackInternalCallId: AndroidShellRemoveSubscribeToLocationCallbackInternalCallId
    ) : Effect(
    ) {
        override fun printable(): String {
            return "RemoveSubscribeToLocationCallback(callbackId=${callbackId.printable()}, androidShellRemoveSubscribeToLocationCallbackInternalCallId=${androidShellRemoveSubscribeToLocationCallbackInternalCallId.printable()})"
        }
    }

    @Keep
    internal class RemoveSubscribeToOrdersCallback(
        val callbackId: CallbackId,
        val androidShellRemoveSubscribeToOrdersCallbackInternalCallId: AndroidShellRemoveSubscribeToOrdersCallbackInternalCallId
    ) : Effect(
    ) {
        override fun printable(): String {
            return "RemoveSubscribeToOrdersCallback(callbackId=${callbackId.printable()}, androidShellRemoveSubscribeToOrdersCallbackInternalCallId=${androidShellRemoveSubscribeToOrdersCallbackInternalCallId.printable()})"
        }
    }

    @Keep
    internal class GetBatteryStatus(val androidShellGetBatteryStatusInternalCallId: AndroidShellGetBatteryStatusInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "GetBatteryStatus(androidShellGetBatteryStatusInternalCallId=${androidShellGetBatteryStatusInternalCallId.printable()})"
        }
    }

    @Keep
    internal class CreateNotificationChannel(
        val androidShellCreateNotificationChannelInternalCallId: AndroidShellCreateNotificationChannelInternalCallId,
        val notificationChannelInfo: NotificationChannelInfo
    ) : Effect() {
        override fun printable(): String {
            return "CreateNotificationChannel(androidShellCreateNotificationChannelInternalCallId=${androidShellCreateNotificationChannelInternalCallId.printable()}, notificationChannelInfo=${notificationChannelInfo.printable()})"
        }
    }

    @Keep
    internal class ForegroundService(val foregroundServiceEffect: ForegroundServiceEffect) :
        Effect() {
        override fun printable(): String {
            return "ForegroundService(foregroundServiceEffect=${foregroundServiceEffect.printable()})"
        }
    }

    @Keep
    internal class GetPowerManagerStatus(val androidShellGetPowerManagerStatusInternalCallId: AndroidShellGetPowerManagerStatusInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "GetPowerManagerStatus(androidShellGetPowerManagerStatusInternalCallId=${androidShellGetPowerManagerStatusInternalCallId.printable()})"
        }
    }

    @Keep
    internal class AddGeotagCompleted(
        val externalCallId: ExternalCallId,
        val hTResultDraneTecLocationDraneTecLocationError: HTResultDraneTecLocationDraneTecLocationError
    ) :
        Effect() {
        override fun printable(): String {
            return "AddGeotagCompleted(externalCallId=${externalCallId.printable()}, hTResultDraneTecLocationDraneTecLocationError=${hTResultDraneTecLocationDraneTecLocationError.printable()})"
        }
    }

    @Keep
    internal class AddGeotagExpectedLocationCompleted(
        val externalCallId: ExternalCallId,
        val hTResultDraneTecLocationWithDeviationDraneTecLocationError: HTResultDraneTecLocationWithDeviationDraneTecLocationError
    ) :
        Effect() {
        override fun printable(): String {
            return "AddGeotagExpectedLocationCompleted(externalCallId=${externalCallId.printable()}, hTResultDraneTecLocationWithDeviationDraneTecLocationError=${hTResultDraneTecLocationWithDeviationDraneTecLocationError.printable()})"
        }
    }

    @Keep
    internal class GetAppData(val androidShellGetAppDataInternalCallId: AndroidShellGetAppDataInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "GetAppData(androidShellGetAppDataInternalCallId=${androidShellGetAppDataInternalCallId.printable()})"
        }
    }

    @Keep
    internal class GetMetadataCompleted(
        val externalCallId: ExternalCallId,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>
    ) : Effect() {
        override fun printable(): String {
            return "GetMetadataCompleted(externalCallId=${externalCallId.printable()}, hTMapHTStringHTJson=${hTMapHTStringHTJson.printable()})"
        }
    }

    @Keep
    internal class GetDeviceIDCompleted(
        val externalCallId: ExternalCallId,
        val deviceIdString: DeviceIdString
    ) : Effect() {
        override fun printable(): String {
            return "GetDeviceIDCompleted(externalCallId=${externalCallId.printable()}, deviceIdString=${deviceIdString.printable()})"
        }
    }

    @Keep
    internal class GetErrorsCompleted(
        val externalCallId: ExternalCallId,
        val hTSetDraneTecError: HTSet<DraneTecError>
    ) : Effect() {
        override fun printable(): String {
            return "GetErrorsCompleted(externalCallId=${externalCallId.printable()}, hTSetDraneTecError=${hTSetDraneTecError.printable()})"
        }
    }

    @Keep
    internal class GetIsAvailableCompleted(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean
    ) : Effect() {
        override fun printable(): String {
            return "GetIsAvailableCompleted(externalCallId=${externalCallId.printable()}, hTBoolean=${hTBoolean.printable()})"
        }
    }

    @Keep
    internal class GetNameCompleted(
        val externalCallId: ExternalCallId,
        val hTString: HTString
    ) : Effect() {
        override fun printable(): String {
            return "GetNameCompleted(externalCallId=${externalCallId.printable()}, hTString=${hTString.printable()})"
        }
    }

    @Keep
    internal class GetOrdersCompleted(
        val externalCallId: ExternalCallId,
        val hTListDraneTecOrder: HTList<DraneTecOrder>
    ) : Effect() {
        override fun printable(): String {
            return "GetOrdersCompleted(externalCallId=${externalCallId.printable()}, hTListDraneTecOrder=${hTListDraneTecOrder.printable()})"
        }
    }

    @Keep
    internal class SetAllowMockLocationCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SetAllowMockLocationCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class GetAllowMockLocationCompleted(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean
    ) : Effect() {
        override fun printable(): String {
            return "GetAllowMockLocationCompleted(externalCallId=${externalCallId.printable()}, hTBoolean=${hTBoolean.printable()})"
        }
    }

    @Keep
    internal class GetDynamicPublishableKeyCompleted(
        val externalCallId: ExternalCallId,
        val hTString: HTString
    ) : Effect() {
        override fun printable(): String {
            return "GetDynamicPublishableKeyCompleted(externalCallId=${externalCallId.printable()}, hTString=${hTString.printable()})"
        }
    }

    @Keep
    internal class SetDynamicPublishableKeyCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SetDynamicPublishableKeyCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class GetIsInsideGeofenceCompleted(
        val externalCallId: ExternalCallId,
        val hTResultHTBooleanDraneTecLocationError: HTResultHTBooleanDraneTecLocationError
    ) : Effect() {
        override fun printable(): String {
            return "GetIsInsideGeofenceCompleted(externalCallId=${externalCallId.printable()}, hTResultHTBooleanDraneTecLocationError=${hTResultHTBooleanDraneTecLocationError.printable()})"
        }
    }

    @Keep
    internal class GetIsTrackingCompleted(
        val externalCallId: ExternalCallId,
        val hTBoolean: HTBoolean
    ) : Effect() {
        override fun printable(): String {
            return "GetIsTrackingCompleted(externalCallId=${externalCallId.printable()}, hTBoolean=${hTBoolean.printable()})"
        }
    }

    @Keep
    internal class GetLocationCompleted(
        val externalCallId: ExternalCallId,
        val hTResultDraneTecLocationDraneTecLocationError: HTResultDraneTecLocationDraneTecLocationError
    ) : Effect() {
        override fun printable(): String {
            return "GetLocationCompleted(externalCallId=${externalCallId.printable()}, hTResultDraneTecLocationDraneTecLocationError=${hTResultDraneTecLocationDraneTecLocationError.printable()})"
        }
    }

    @Keep
    internal class CancelLocateCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "CancelLocateCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class SetIsAvailableCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SetIsAvailableCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class SetIsTrackingCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SetIsTrackingCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class SetMetadataCompleted(val externalCallId: ExternalCallId) : Effect() {
        override fun printable(): String {
            return "SetMetadataCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class SetNameCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SetNameCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class SetWorkerHandleCompleted(val externalCallId: ExternalCallId) :
        Effect() {
        override fun printable(): String {
            return "SetWorkerHandleCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class GetResourceString(
        val androidShellGetResourceStringInternalCallId: AndroidShellGetResourceStringInternalCallId,
        val hTInt: HTInt
    ) : Effect() {
        override fun printable(): String {
            return "GetResourceString(androidShellGetResourceStringInternalCallId=${androidShellGetResourceStringInternalCallId.printable()}, hTInt=${hTInt.printable()})"
        }
    }

    @Keep
    internal class GetResourceDrawable(
        val androidShellGetResourceDrawableInternalCallId: AndroidShellGetResourceDrawableInternalCallId,
        val hTInt: HTInt
    ) : Effect() {
        override fun printable(): String {
            return "GetResourceDrawable(androidShellGetResourceDrawableInternalCallId=${androidShellGetResourceDrawableInternalCallId.printable()}, hTInt=${hTInt.printable()})"
        }
    }

    @Keep
    internal class GetWorkerHandleCompleted(
        val externalCallId: ExternalCallId,
        val hTString: HTString
    ) : Effect() {
        override fun printable(): String {
            return "GetWorkerHandleCompleted(externalCallId=${externalCallId.printable()}, hTString=${hTString.printable()})"
        }
    }

    @Keep
    internal class GetSystemFeatures(val androidShellGetSystemFeaturesInternalCallId: AndroidShellGetSystemFeaturesInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "GetSystemFeatures(androidShellGetSystemFeaturesInternalCallId=${androidShellGetSystemFeaturesInternalCallId.printable()})"
        }
    }

    @Keep
    internal class GetApplicationExitInfo(val getApplicationExitInfoInternalCallId: GetApplicationExitInfoInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "GetApplicationExitInfo(getApplicationExitInfoInternalCallId=${getApplicationExitInfoInternalCallId.printable()})"
        }
    }

    @Keep
    internal class LocationProviderClient(val locationProviderClientEffect: LocationProviderClientEffect) :
        Effect() {
        override fun printable(): String {
            return "LocationProviderClient(locationProviderClientEffect=${locationProviderClientEffect.printable()})"
        }
    }

    @Keep
    internal class CancelOrderCompleted(
        val externalCallId: ExternalCallId
    ) : Effect() {
        override fun printable(): String {
            return "CancelOrderCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class CompleteOrderCompleted(
        val externalCallId: ExternalCallId
    ) : Effect() {
        override fun printable(): String {
            return "CompleteOrderCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class CancelSubscriptionToErrorsCompleted(
        val externalCallId: ExternalCallId
    ) : Effect() {
        override fun printable(): String {
            return "CancelSubscriptionToErrorsCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class CancelSubscriptionToIsAvailableCompleted(
        val externalCallId: ExternalCallId
    ) : Effect() {
        override fun printable(): String {
            return "CancelSubscriptionToIsAvailableCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class CancelSubscriptionToIsTrackingCompleted(
        val externalCallId: ExternalCallId
    ) : Effect() {
        override fun printable(): String {
            return "CancelSubscriptionToIsTrackingCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class CancelSubscriptionToLocationCompleted(
        val externalCallId: ExternalCallId
    ) : Effect() {
        override fun printable(): String {
            return "CancelSubscriptionToLocationCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    @Keep
    internal class CancelSubscriptionToOrdersCompleted(
        val externalCallId: ExternalCallId
    ) : Effect() {
        override fun printable(): String {
            return "CancelSubscriptionToOrdersCompleted(externalCallId=${externalCallId.printable()})"
        }
    }

    internal data class CheckGPSProviderAvailability(
        val checkGpsProviderAvailabilityInternalCallId: CheckGpsProviderAvailabilityInternalCallId
    ) : Effect()

    @Keep
    internal class GetPushToken(
        val androidShellGetPushTokenInternalCallId: AndroidShellGetPushTokenInternalCallId,
        val pluginRequestHTUnit: PluginRequest<HTUnit>
    ) : Effect() {
        override fun printable(): String {
            return "GetPushToken(androidShellGetPushTokenInternalCallId=${androidShellGetPushTokenInternalCallId.printable()}, pluginRequestHTUnit=${pluginRequestHTUnit.printable()})"
        }
    }

    @Keep
    internal class GetPreRustSdkState(val androidShellGetPreRustSdkStateInternalCallId: AndroidShellGetPreRustSdkStateInternalCallId) :
        Effect() {
        override fun printable(): String {
            return "GetPreRustSdkState(androidShellGetPreRustSdkStateInternalCallId=${androidShellGetPreRustSdkStateInternalCallId.printable()})"
        }
    }

    @Keep
    internal class CheckSelfPermission(
        val checkSelfPermissionInternalCallId: CheckSelfPermissionInternalCallId,
        val hTString: HTString
    ) : Effect() {
        override fun printable(): String {
            return "CheckSelfPermission(checkSelfPermissionInternalCallId=${checkSelfPermissionInternalCallId.printable()}, hTString=${hTString.printable()})"
        }
    }

    @Keep
    internal class GetManifestMetadataValueBoolean(
        val androidShellGetManifestMetadataValueBooleanInternalCallId: AndroidShellGetManifestMetadataValueBooleanInternalCallId,
        val hTString: HTString
    ) : Effect() {
        override fun printable(): String {
            return "GetManifestMetadataValueBoolean(androidShellGetManifestMetadataValueBooleanInternalCallId=${androidShellGetManifestMetadataValueBooleanInternalCallId.printable()}, hTString=${hTString.printable()})"
        }
    }

    @Keep
    internal class GetManifestMetadataValueFloat(
        val androidShellGetManifestMetadataValueFloatInternalCallId: AndroidShellGetManifestMetadataValueFloatInternalCallId,
        val hTString: HTString
    ) : Effect() {
        override fun printable(): String {
            return "GetManifestMetadataValueFloat(androidShellGetManifestMetadataValueFloatInternalCallId=${androidShellGetManifestMetadataValueFloatInternalCallId.printable()}, hTString=${hTString.printable()})"
        }
    }

    @Keep
    internal class GetManifestMetadataValueInt(
        val androidShellGetManifestMetadataValueIntInternalCallId: AndroidShellGetManifestMetadataValueIntInternalCallId,
        val hTString: HTString
    ) : Effect() {
        override fun printable(): String {
            return "GetManifestMetadataValueInt(androidShellGetManifestMetadataValueIntInternalCallId=${androidShellGetManifestMetadataValueIntInternalCallId.printable()}, hTString=${hTString.printable()})"
        }
    }

    @Keep
    internal class GetManifestMetadataValueString(
        val androidShellGetManifestMetadataValueStringInternalCallId: AndroidShellGetManifestMetadataValueStringInternalCallId,
        val hTString: HTString
    ) : Effect() {
        override fun printable(): String {
            return "GetManifestMetadataValueString(androidShellGetManifestMetadataValueStringInternalCallId=${androidShellGetManifestMetadataValueStringInternalCallId.printable()}, hTString=${hTString.printable()})"
        }
    }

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
}
