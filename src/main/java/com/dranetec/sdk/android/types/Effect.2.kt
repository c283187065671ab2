package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class Effect() : HTPrintable {

    // Writes the variant tag, then the variant's fields in order.
    override fun print(buffer: ByteBuffer) {
        when (this) {
            is AddGeotagCompleted -> {
                HTFlex(0u).print(buffer)

                externalCallId.print(buffer)

                hTResultDraneTecLocationDraneTecLocationError.print(buffer)
            }
            is AddGeotagExpectedLocationCompleted -> {
                HTFlex(1u).print(buffer)

                externalCallId.print(buffer)

                hTResultDraneTecLocationWithDeviationDraneTecLocationError.print(buffer)
            }
            is CancelLocateCompleted -> {
                HTFlex(2u).print(buffer)

                externalCallId.print(buffer)
            }
            is CancelOrderCompleted -> {
                HTFlex(3u).print(buffer)

                externalCallId.print(buffer)
            }
            is CancelSubscriptionToErrorsCompleted -> {
                HTFlex(4u).print(buffer)

                externalCallId.print(buffer)
            }
            is CancelSubscriptionToIsAvailableCompleted -> {
                HTFlex(5u).print(buffer)

                externalCallId.print(buffer)
            }
            is CancelSubscriptionToIsTrackingCompleted -> {
                HTFlex(6u).print(buffer)

                externalCallId.print(buffer)
            }
            is CancelSubscriptionToLocationCompleted -> {
                HTFlex(7u).print(buffer)

                externalCallId.print(buffer)
            }
            is CancelSubscriptionToOrdersCompleted -> {
                HTFlex(8u).print(buffer)

                externalCallId.print(buffer)
            }
            is CheckGPSProviderAvailability -> {
                HTFlex(9u).print(buffer)

                checkGpsProviderAvailabilityInternalCallId.print(buffer)
            }
            is CheckSelfPermission -> {
                HTFlex(10u).print(buffer)

                checkSelfPermissionInternalCallId.print(buffer)

                hTString.print(buffer)
            }
            is CompleteOrderCompleted -> {
                HTFlex(11u).print(buffer)

                externalCallId.print(buffer)
            }
            is Crash -> {
                HTFlex(12u).print(buffer)

                hTString.print(buffer)
            }
            is CreateNotificationChannel -> {
                HTFlex(13u).print(buffer)

                androidShellCreateNotificationChannelInternalCallId.print(buffer)

                notificationChannelInfo.print(buffer)
            }
            is ForegroundService -> {
                HTFlex(14u).print(buffer)

                foregroundServiceEffect.print(buffer)
            }
            is GetAllowMockLocationCompleted -> {
                HTFlex(15u).print(buffer)

                externalCallId.print(buffer)

                hTBoolean.print(buffer)
            }
            is GetAppData -> {
                HTFlex(16u).print(buffer)

                androidShellGetAppDataInternalCallId.print(buffer)
            }
            is GetApplicationExitInfo -> {
                HTFlex(17u).print(buffer)

                getApplicationExitInfoInternalCallId.print(buffer)
            }
            is GetBatteryStatus -> {
                HTFlex(18u).print(buffer)

                androidShellGetBatteryStatusInternalCallId.print(buffer)
            }
            is GetDeviceIDCompleted -> {
                HTFlex(19u).print(buffer)

                externalCallId.print(buffer)

                deviceIdString.print(buffer)
            }
            is GetDynamicPublishableKeyCompleted -> {
                HTFlex(20u).print(buffer)

                externalCallId.print(buffer)

                hTString.print(buffer)
            }
            is GetErrorsCompleted -> {
                HTFlex(21u).print(buffer)

                externalCallId.print(buffer)

                hTSetDraneTecError.print(buffer)
            }
            is GetIsAvailableCompleted -> {
                HTFlex(22u).print(buffer)

                externalCallId.print(buffer)

                hTBoolean.print(buffer)
            }
            is GetIsInsideGeofenceCompleted -> {
                HTFlex(23u).print(buffer)

                externalCallId.print(buffer)

                hTResultHTBooleanDraneTecLocationError.print(buffer)
            }
            is GetIsTrackingCompleted -> {
                HTFlex(24u).print(buffer)

                externalCallId.print(buffer)

                hTBoolean.print(buffer)
            }
            is GetLocationCompleted -> {
                HTFlex(25u).print(buffer)

                externalCallId.print(buffer)

                hTResultDraneTecLocationDraneTecLocationError.print(buffer)
            }
            is GetManifestMetadataValueBoolean -> {
                HTFlex(26u).print(buffer)

                androidShellGetManifestMetadataValueBooleanInternalCallId.print(buffer)

                hTString.print(buffer)
            }
            is GetManifestMetadataValueFloat -> {
                HTFlex(27u).print(buffer)

                androidShellGetManifestMetadataValueFloatInternalCallId.print(buffer)

                hTString.print(buffer)
            }
            is GetManifestMetadataValueInt -> {
                HTFlex(28u).print(buffer)

                androidShellGetManifestMetadataValueIntInternalCallId.print(buffer)

                hTString.print(buffer)
            }
            is GetManifestMetadataValueString -> {
                HTFlex(29u).print(buffer)

                androidShellGetManifestMetadataValueStringInternalCallId.print(buffer)

                hTString.print(buffer)
            }
            is GetMetadataCompleted -> {
                HTFlex(30u).print(buffer)

                externalCallId.print(buffer)

                hTMapHTStringHTJson.print(buffer)
            }
            is GetNameCompleted -> {
                HTFlex(31u).print(buffer)

                externalCallId.print(buffer)

                hTString.print(buffer)
            }
            is GetOrdersCompleted -> {
                HTFlex(32u).print(buffer)

                externalCallId.print(buffer)

                hTListDraneTecOrder.print(buffer)
            }
            is GetPowerManagerStatus -> {
                HTFlex(33u).print(buffer)

                androidShellGetPowerManagerStatusInternalCallId.print(buffer)
            }
            is GetPreRustSdkState -> {
                HTFlex(34u).print(buffer)

                androidShellGetPreRustSdkStateInternalCallId.print(buffer)
            }
            is GetPushToken -> {
                HTFlex(35u).print(buffer)

                androidShellGetPushTokenInternalCallId.print(buffer)

                pluginRequestHTUnit.print(buffer)
            }
            is GetResourceDrawable -> {
                HTFlex(36u).print(buffer)

                androidShellGetResourceDrawableInternalCallId.print(buffer)

                hTInt.print(buffer)
            }
            is GetResourceString -> {
                HTFlex(37u).print(buffer)

                androidShellGetResourceStringInternalCallId.print(buffer)

                hTInt.print(buffer)
            }
            is GetSystemFeatures -> {
                HTFlex(38u).print(buffer)

                androidShellGetSystemFeaturesInternalCallId.print(buffer)
            }
            is GetWorkerHandleCompleted -> {
                HTFlex(39u).print(buffer)

                externalCallId.print(buffer)

                hTString.print(buffer)
            }
            is LocateCompleted -> {
                HTFlex(40u).print(buffer)

                externalCallId.print(buffer)
            }
            is LocateValue -> {
                HTFlex(41u).print(buffer)

                callbackId.print(buffer)

                androidShellLocateValueInternalCallId.print(buffer)

                callbackExecutionThread.print(buffer)

                hTResultDraneTecLocationHTSetDraneTecError.print(buffer)
            }
            is LocationProviderClient -> {
                HTFlex(42u).print(buffer)

                locationProviderClientEffect.print(buffer)
            }
            is RemoveLocateCallback -> {
                HTFlex(43u).print(buffer)

                callbackId.print(buffer)

                androidShellRemoveLocateCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToErrorsCallback -> {
                HTFlex(44u).print(buffer)

                callbackId.print(buffer)

                androidShellRemoveSubscribeToErrorsCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToIsAvailableCallback -> {
                HTFlex(45u).print(buffer)

                callbackId.print(buffer)

                androidShellRemoveSubscribeToIsAvailableCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToIsTrackingCallback -> {
                HTFlex(46u).print(buffer)

                callbackId.print(buffer)

                androidShellRemoveSubscribeToIsTrackingCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToLocationCallback -> {
                HTFlex(47u).print(buffer)

                callbackId.print(buffer)

                androidShellRemoveSubscribeToLocationCallbackInternalCallId.print(buffer)
            }
            is RemoveSubscribeToOrdersCallback -> {
                HTFlex(48u).print(buffer)

                callbackId.print(buffer)

                androidShellRemoveSubscribeToOrdersCallbackInternalCallId.print(buffer)
            }
            is SetAllowMockLocationCompleted -> {
                HTFlex(49u).print(buffer)

                externalCallId.print(buffer)
            }
            is SetDynamicPublishableKeyCompleted -> {
                HTFlex(50u).print(buffer)

                externalCallId.print(buffer)
            }
            is SetIsAvailableCompleted -> {
                HTFlex(51u).print(buffer)

                externalCallId.print(buffer)
            }
            is SetIsTrackingCompleted -> {
                HTFlex(52u).print(buffer)

                externalCallId.print(buffer)
            }
            is SetMetadataCompleted -> {
                HTFlex(53u).print(buffer)

                externalCallId.print(buffer)
            }
            is SetNameCompleted -> {
                HTFlex(54u).print(buffer)

                externalCallId.print(buffer)
            }
            is SetWorkerHandleCompleted -> {
                HTFlex(55u).print(buffer)

                externalCallId.print(buffer)
            }
            is SubscribeToActivity -> {
                HTFlex(56u).print(buffer)

                updatePeriodMillis.print(buffer)

                androidShellSubscribeToActivityInternalCallId.print(buffer)
            }
            is SubscribeToBatteryIntents -> {
                HTFlex(57u).print(buffer)

                androidShellSubscribeToBatteryIntentsInternalCallId.print(buffer)
            }
            is SubscribeToErrorsCompleted -> {
                HTFlex(58u).print(buffer)

                externalCallId.print(buffer)
            }
            is SubscribeToErrorsValue -> {
                HTFlex(59u).print(buffer)

                callbackId.print(buffer)

                androidShellSubscribeToErrorsValueInternalCallId.print(buffer)

                callbackExecutionThread.print(buffer)

                hTSetDraneTecError.print(buffer)
            }
            is SubscribeToGPSProviderAvailability -> {
                HTFlex(60u).print(buffer)

                androidShellSubscribeToGpsProviderAvailabilityInternalCallId.print(buffer)
            }
            is SubscribeToIsAvailableCompleted -> {
                HTFlex(61u).print(buffer)

                externalCallId.print(buffer)
            }
            is SubscribeToIsAvailableValue -> {
                HTFlex(62u).print(buffer)

                callbackId.print(buffer)

                androidShellSubscribeToIsAvailableValueInternalCallId.print(buffer)

                callbackExecutionThread.print(buffer)

                hTBoolean.print(buffer)
            }
            is SubscribeToIsTrackingCompleted -> {
                HTFlex(63u).print(buffer)

                externalCallId.print(buffer)
            }
            is SubscribeToIsTrackingValue -> {
                HTFlex(64u).print(buffer)

                callbackId.print(buffer)

                androidShellSubscribeToIsTrackingValueInternalCallId.print(buffer)

                callbackExecutionThread.print(buffer)

                hTBoolean.print(buffer)
            }
            is SubscribeToLifecycleEvents -> {
                HTFlex(65u).print(buffer)

                androidShellSubscribeToLifecycleInternalCallId.print(buffer)
            }
            is SubscribeToLocationCompleted -> {
                HTFlex(66u).print(buffer)

                externalCallId.print(buffer)
            }
            is SubscribeToLocationValue -> {
                HTFlex(67u).print(buffer)

                callbackId.print(buffer)

                androidShellSubscribeToLocationValueInternalCallId.print(buffer)

                callbackExecutionThread.print(buffer)

                hTResultDraneTecLocationDraneTecLocationError.print(buffer)
            }
            is SubscribeToOrdersCompleted -> {
                HTFlex(68u).print(buffer)

                externalCallId.print(buffer)
            }
            is SubscribeToOrdersValue -> {
                HTFlex(69u).print(buffer)

                callbackId.print(buffer)

                androidShellSubscribeToOrdersValueInternalCallId.print(buffer)

                callbackExecutionThread.print(buffer)

                hTListDraneTecOrder.print(buffer)
            }
            is SubscribeToScreenStatusIntents -> {
                HTFlex(70u).print(buffer)

                androidShellSubscribeToScreenStatusIntentsInternalCallId.print(buffer)
            }
            is SubscribeToSteps -> {
                HTFlex(71u).print(buffer)

                sensorUpdatePeriodMicroseconds.print(buffer)

                androidShellSubscribeToStepsInternalCallId.print(buffer)
            }
            is TrackOrderCompleted -> {
                HTFlex(72u).print(buffer)

                externalCallId.print(buffer)

                hTResultHTListDraneTecOrderHTString.print(buffer)
            }
            is UnsubscribeFromActivity -> {
                HTFlex(73u).print(buffer)

                androidShellUnsubscribeFromActivityInternalCallId.print(buffer)
            }
            is UnsubscribeFromBatteryIntents -> {
                HTFlex(74u).print(buffer)

                androidShellUnsubscribeFromBatteryIntentsInternalCallId.print(buffer)
            }
            is UnsubscribeFromGPSProviderAvailability -> {
                HTFlex(75u).print(buffer)

                androidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId.print(buffer)
            }
            is UnsubscribeFromLifecycleEvents -> {
                HTFlex(76u).print(buffer)

                androidShellUnsubscribeFromLifecycleInternalCallId.print(buffer)
            }
            is UnsubscribeFromScreenStatusIntents -> {
                HTFlex(77u).print(buffer)

                androidShellUnsubscribeFromScreenStatusIntentsInternalCallId.print(buffer)
            }
            is UnsubscribeFromSteps -> {
                HTFlex(78u).print(buffer)

                androidShellUnsubscribeFromStepsInternalCallId.print(buffer)
            }
        }
    }
}
