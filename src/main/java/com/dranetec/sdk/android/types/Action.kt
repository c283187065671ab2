package com.dranetec.sdk.android.types

sealed class Action: HTPrintable {
    object OnBootCompleted : Action()

    override fun <T : HTPrintable?> toByteArray(printable: T): ByteArray {
        return super.toByteArray(printable)
    }

    // Size of the variant tag followed by the sizes of the variant's fields
    override fun byteCount(): Int {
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
}
