package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

public sealed class Action : HTPrintable {
    public object OnBootCompleted : Action()

    // Writes the variant tag followed by the variant's fields.
    override fun print(buffer: ByteBuffer) {
        when (this) {
            is AddGeotag -> {
                HTFlex(0).print(buffer)
                this.externalCallId.print(buffer)
                this.hTString.print(buffer)
                this.orderStatus.print(buffer)
                this.hTMapHTStringHTJson.print(buffer)
            }
            is AddGeotagDeprecated -> {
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
                this.draneTecLocation.print(buffer)
            }
            is AddGeotagExpectedLocationDeprecated -> {
                HTFlex(3).print(buffer)
                this.externalCallId.print(buffer)
                this.hTMapHTStringHTJson.print(buffer)
                this.draneTecLocation.print(buffer)
            }
            is CancelLocate -> {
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
                HTFlex(11).print(buffer)
                this.checkGpsProviderAvailabilityInternalCallId.print(buffer)
                this.hTResultHTBooleanAndroidError.print(buffer)
            }
            is CheckSelfPermissionCompleted -> {
                HTFlex(12).print(buffer)
                this.checkSelfPermissionInternalCallId.print(buffer)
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
                this.preRustSdkState.print(buffer)
            }
            is GetPushTokenCompleted -> {
                HTFlex(36).print(buffer)
                this.androidShellGetPushTokenInternalCallId.print(buffer)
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
                this.hTResultHTUnitAndroidError.print(buffer)
            }
            is Locate -> {
                HTFlex(42).print(buffer)
                this.externalCallId.print(buffer)
                this.callbackId.print(buffer)
            }
            is LocateValueCompleted -> {
                HTFlex(43).print(buffer)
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
                HTFlex(91).print(buffer)
                this.hTBoolean.print(buffer)
            }
        }
    }
}
