package com.dranetec.sdk.android.types

import java.nio.ByteBuffer

sealed class Action : HTPrintable {

    object OnBootCompleted : Action()

    // Reads the variant tag first, then the fields of the matching variant.
    object Parser : com.dranetec.sdk.android.types.Parser<Action> {
        override fun parse(buffer: ByteBuffer): Action {
            return when (HTFlex.Parser.parse_EQbYnY0(buffer)) {
                0 -> AddGeotag(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    orderId = HTString.Parser.parse_DDIDZsk(buffer),
                    orderStatus = OrderStatus.Parser.parse(buffer),
                    geotagEntry = HTMap.Parser(HTString.Parser, HTJson.Parser).parse_ctpEFtM(buffer),
                )
                1 -> AddGeotagDeprecated(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    geotagEntry = HTMap.Parser(HTString.Parser, HTJson.Parser).parse_ctpEFtM(buffer),
                )
                2 -> AddGeotagExpectedLocation(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    orderId = HTString.Parser.parse_DDIDZsk(buffer),
                    orderStatus = OrderStatus.Parser.parse(buffer),
                    geotagEntry = HTMap.Parser(HTString.Parser, HTJson.Parser).parse_ctpEFtM(buffer),
                    expectedLocation = DraneTecLocation.Parser.parse(buffer),
                )
                3 -> AddGeotagExpectedLocationDeprecated(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    geotagEntry = HTMap.Parser(HTString.Parser, HTJson.Parser).parse_ctpEFtM(buffer),
                    expectedLocation = DraneTecLocation.Parser.parse(buffer),
                )
                4 -> CancelLocate(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    callbackId = CallbackId.Parser.parse_itOYOeg(buffer),
                )
                5 -> CancelOrder(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    orderId = HTString.Parser.parse_DDIDZsk(buffer),
                )
                6 -> CancelSubscriptionToErrors(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    callbackId = CallbackId.Parser.parse_itOYOeg(buffer),
                )
                7 -> CancelSubscriptionToIsAvailable(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    callbackId = CallbackId.Parser.parse_itOYOeg(buffer),
                )
                8 -> CancelSubscriptionToIsTracking(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    callbackId = CallbackId.Parser.parse_itOYOeg(buffer),
                )
                9 -> CancelSubscriptionToLocation(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    callbackId = CallbackId.Parser.parse_itOYOeg(buffer),
                )
                10 -> CancelSubscriptionToOrders(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    callbackId = CallbackId.Parser.parse_itOYOeg(buffer),
                )
                11 -> CheckGPSProviderAvailabilityCompleted(
                    callId = CheckGpsProviderAvailabilityInternalCallId.Parser.parse_AIHmX7g(buffer),
                    result = HTResult.Parser(HTBoolean.Parser, AndroidError.Parser).parse(buffer),
                )
                12 -> CheckSelfPermissionCompleted(
                    callId = CheckSelfPermissionInternalCallId.Parser.parse_K27dQfE(buffer),
                    result = HTInt.Parser.parse_gCixfbQ(buffer),
                )
                13 -> CompleteOrder(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    orderId = HTString.Parser.parse_DDIDZsk(buffer),
                )
                14 -> CreateNotificationChannelCompleted(
                    callId = AndroidShellCreateNotificationChannelInternalCallId.Parser.parse_DtEBm8M(buffer),
                    result = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                15 -> ForegroundService(
                    foregroundServiceAction = ForegroundServiceAction.Parser.parse(buffer),
                )
                16 -> GetAllowMockLocation(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                )
                17 -> GetAppDataCompleted(
                    callId = AndroidShellGetAppDataInternalCallId.Parser.parse_35M2X1M(buffer),
                    result = HTResult.Parser(AndroidAppData.Parser, AndroidError.Parser).parse(buffer),
                )
                18 -> GetApplicationExitInfoCompleted(
                    callId = GetApplicationExitInfoInternalCallId.Parser.parse_Lo3MVwo(buffer),
                    result = HTOptional.Parser(ApplicationExitInfo.Parser).parse(buffer),
                )
                19 -> GetBatteryStatusCompleted(
                    callId = AndroidShellGetBatteryStatusInternalCallId.Parser.parse_BkadUBE(buffer),
                    result = HTResult.Parser(HTOptional.Parser(BatteryStatus.Parser), AndroidError.Parser).parse(buffer),
                )
                20 -> GetDeviceID(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                )
                21 -> GetDynamicPublishableKey(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                )
                22 -> GetErrors(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                )
                23 -> GetIsAvailable(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                )
                24 -> GetIsInsideGeofence(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    geofenceId = HTString.Parser.parse_DDIDZsk(buffer),
                )
                25 -> GetIsTracking(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                )
                26 -> GetLocation(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                )
                27 -> GetManifestMetadataValueBooleanCompleted(
                    callId = AndroidShellGetManifestMetadataValueBooleanInternalCallId.Parser.parse_Yj1ULo8(buffer),
                    result = HTResult.Parser(GetManifestMetadataValueResponse.Parser(HTBoolean.Parser), AndroidError.Parser).parse(buffer),
                )
                28 -> GetManifestMetadataValueFloatCompleted(
                    callId = AndroidShellGetManifestMetadataValueFloatInternalCallId.Parser.parse_fkP4Ue4(buffer),
                    result = HTResult.Parser(GetManifestMetadataValueResponse.Parser(HTFloat.Parser), AndroidError.Parser).parse(buffer),
                )
                29 -> GetManifestMetadataValueIntCompleted(
                    callId = AndroidShellGetManifestMetadataValueIntInternalCallId.Parser.parse_VX0bZrw(buffer),
                    result = HTResult.Parser(GetManifestMetadataValueResponse.Parser(HTInt.Parser), AndroidError.Parser).parse(buffer),
                )
                30 -> GetManifestMetadataValueStringCompleted(
                    callId = AndroidShellGetManifestMetadataValueStringInternalCallId.Parser.parse_LtZ__FE(buffer),
                    result = HTResult.Parser(GetManifestMetadataValueResponse.Parser(HTString.Parser), AndroidError.Parser).parse(buffer),
                )
                31 -> GetMetadata(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                )
                32 -> GetName(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                )
                33 -> GetOrders(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                )
                34 -> GetPowerManagerStatusCompleted(
                    callId = AndroidShellGetPowerManagerStatusInternalCallId.Parser.parse_u517klY(buffer),
                    result = HTResult.Parser(AndroidPowerManagerStatus.Parser, AndroidError.Parser).parse(buffer),
                )
                35 -> GetPreRustSdkStateCompleted(
                    callId = AndroidShellGetPreRustSdkStateInternalCallId.Parser.parse_ljLiXZ8(buffer),
                    result = PreRustSdkState.Parser.parse(buffer),
                )
                36 -> GetPushTokenCompleted(
                    callId = AndroidShellGetPushTokenInternalCallId.Parser.parse_xUd0Evw(buffer),
                    pluginResponse = PluginResponse.Parser(HTOptional.Parser(HTString.Parser)).parse(buffer),
                )
                37 -> GetResourceDrawableCompleted(
                    callId = AndroidShellGetResourceDrawableInternalCallId.Parser.parse_YjfQUaw(buffer),
                    result = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                38 -> GetResourceStringCompleted(
                    callId = AndroidShellGetResourceStringInternalCallId.Parser.parse_XHYWxVo(buffer),
                    result = HTResult.Parser(HTString.Parser, AndroidError.Parser).parse(buffer),
                )
                39 -> GetSystemFeaturesCompleted(
                    callId = AndroidShellGetSystemFeaturesInternalCallId.Parser.parse_VvH4_jo(buffer),
                    result = HTResult.Parser(HTList.Parser(FeatureInfo.Parser), AndroidError.Parser).parse(buffer),
                )
                40 -> GetWorkerHandle(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                )
                41 -> InitFinished(
                    result = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                42 -> Locate(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    callbackId = CallbackId.Parser.parse_itOYOeg(buffer),
                )
                43 -> LocateValueCompleted(
                    callId = AndroidShellLocateValueInternalCallId.Parser.parse_VKiqSvk(buffer),
                )
                44 -> LocationProviderClient(
                    action = LocationProviderClientAction.Parser.parse(buffer),
                )
                45 -> OnActivityChanged(
                    activity = HTResult.Parser(HTOptional.Parser(HTActivityInfo.Parser), AndroidError.Parser).parse(buffer),
                )
                46 -> OnBatteryIntentReceived(
                    batteryIntent = BatteryIntent.Parser.parse(buffer),
                )
                47 -> OnScreenStatusIntentReceived(
                    screenStatusIntent = ScreenStatusIntent.Parser.parse(buffer),
                )
                48 -> OnBootCompleted
                49 -> OnLifecycleEvent(
                    lifecycleEvent = LifecycleEvent.Parser.parse(buffer),
                )
                50 -> OnServiceCallbackEvent(
                    serviceCallbackEvent = ServiceCallbackEvent.Parser.parse(buffer),
                )
                51 -> OnStepsEvent(
                    event = HTResult.Parser(HTSensorEvent.Parser, AndroidError.Parser).parse(buffer),
                )
                52 -> OnStepsAccuracyChanged(
                    result = HTResult.Parser(HTInt.Parser, AndroidError.Parser).parse(buffer),
                )
                53 -> PluginRegistered(
                    pluginInfo = HTPluginInfo.Parser.parse(buffer),
                )
                54 -> RemoveLocateCallbackCompleted(
                    callId = AndroidShellRemoveLocateCallbackInternalCallId.Parser.parse_60dWb2E(buffer),
                )
                55 -> RemoveSubscribeToErrorsCallbackCompleted(
                    callId = AndroidShellRemoveSubscribeToErrorsCallbackInternalCallId.Parser.parse_ARWkEyg(buffer),
                )
                56 -> RemoveSubscribeToIsAvailableCallbackCompleted(
                    callId = AndroidShellRemoveSubscribeToIsAvailableCallbackInternalCallId.Parser.parse_vlRn4Xo(buffer),
                )
                57 -> RemoveSubscribeToIsTrackingCallbackCompleted(
                    callId = AndroidShellRemoveSubscribeToIsTrackingCallbackInternalCallId.Parser.parse_Sti1YOY(buffer),
                )
                58 -> RemoveSubscribeToLocationCallbackCompleted(
                    callId = AndroidShellRemoveSubscribeToLocationCallbackInternalCallId.Parser.parse__InRO_Y(buffer),
                )
                59 -> RemoveSubscribeToOrdersCallbackCompleted(
                    callId = AndroidShellRemoveSubscribeToOrdersCallbackInternalCallId.Parser.parse__ZCknO4(buffer),
                )
                60 -> SendErrorAction(
                    error = AndroidError.Parser.parse(buffer),
                )
                61 -> SetAllowMockLocation(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    allowMockLocations = HTBoolean.Parser.parse_2HKuwOM(buffer),
                )
                62 -> SetDynamicPublishableKey(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    publishableKey = HTString.Parser.parse_DDIDZsk(buffer),
                )
                63 -> SetIsAvailable(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    val_ = HTBoolean.Parser.parse_2HKuwOM(buffer),
                )
                64 -> SetIsTracking(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    val_ = HTBoolean.Parser.parse_2HKuwOM(buffer),
                )
                65 -> SetMetadata(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    val_ = HTMap.Parser(HTString.Parser, HTJson.Parser).parse_ctpEFtM(buffer),
                )
                66 -> SetName(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    name = HTString.Parser.parse_DDIDZsk(buffer),
                )
                67 -> SetWorkerHandle(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    workerHandle = HTString.Parser.parse_DDIDZsk(buffer),
                )
                68 -> SubscribeToGPSProviderAvailabilityCompleted(
                    callId = AndroidShellSubscribeToGpsProviderAvailabilityInternalCallId.Parser.parse_ZCBqaVs(buffer),
                )
                69 -> SubscribeToActivityCompleted(
                    callId = AndroidShellSubscribeToActivityInternalCallId.Parser.parse_G7pENpk(buffer),
                    result = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                70 -> SubscribeToBatteryIntentsCompleted(
                    callId = AndroidShellSubscribeToBatteryIntentsInternalCallId.Parser.parse_l8C5GE0(buffer),
                )
                71 -> SubscribeToErrors(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    callbackId = CallbackId.Parser.parse_itOYOeg(buffer),
                )
                72 -> SubscribeToErrorsValueCompleted(
                    callId = AndroidShellSubscribeToErrorsValueInternalCallId.Parser.parse_DE86xn8(buffer),
                )
                73 -> SubscribeToIsAvailable(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    callbackId = CallbackId.Parser.parse_itOYOeg(buffer),
                )
                74 -> SubscribeToIsAvailableValueCompleted(
                    callId = AndroidShellSubscribeToIsAvailableValueInternalCallId.Parser.parse_HP8u0Ws(buffer),
                )
                75 -> SubscribeToIsTracking(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    callbackId = CallbackId.Parser.parse_itOYOeg(buffer),
                )
                76 -> SubscribeToIsTrackingValueCompleted(
                    callId = AndroidShellSubscribeToIsTrackingValueInternalCallId.Parser.parse_qFJ2bpk(buffer),
                )
                77 -> SubscribeToLifecycleEventsCompleted(
                    callId = AndroidShellSubscribeToLifecycleInternalCallId.Parser.parse_XKq1_gY(buffer),
                    result = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                78 -> SubscribeToLocation(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    callbackId = CallbackId.Parser.parse_itOYOeg(buffer),
                )
                79 -> SubscribeToLocationValueCompleted(
                    callId = AndroidShellSubscribeToLocationValueInternalCallId.Parser.parse_PZdCZe4(buffer),
                )
                80 -> SubscribeToOrders(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    callbackId = CallbackId.Parser.parse_itOYOeg(buffer),
                )
                81 -> SubscribeToOrdersValueCompleted(
                    callId = AndroidShellSubscribeToOrdersValueInternalCallId.Parser.parse_i5gyCNw(buffer),
                )
                82 -> SubscribeToScreenStatusIntentsCompleted(
                    callId = AndroidShellSubscribeToScreenStatusIntentsInternalCallId.Parser.parse_Cw7w9ac(buffer),
                )
                83 -> SubscribeToStepsCompleted(
                    callId = AndroidShellSubscribeToStepsInternalCallId.Parser.parse_thDiZKI(buffer),
                    result = HTResult.Parser(HTOptional.Parser(HTBoolean.Parser), AndroidError.Parser).parse(buffer),
                )
                84 -> TrackOrderAction(
                    externalCallId = ExternalCallId.Parser.parse_Y78eXLk(buffer),
                    trackMode = OrderTrackMode.Parser.parse(buffer),
                    trackOrders = HTList.Parser(TrackOrder.Parser).parse_smxBX48(buffer),
                )
                85 -> UnsubscribeFromActivityCompleted(
                    callId = AndroidShellUnsubscribeFromActivityInternalCallId.Parser.parse_0ij7xKM(buffer),
                    result = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                86 -> UnsubscribeFromBatteryIntentsCompleted(
                    callId = AndroidShellUnsubscribeFromBatteryIntentsInternalCallId.Parser.parse_QCKaVhU(buffer),
                )
                87 -> UnsubscribeFromGPSProviderAvailabilityCompleted(
                    callId = AndroidShellUnsubscribeFromGpsProviderAvailaibiltyInternalCallId.Parser.parse_IjV1eVM(buffer),
                )
                88 -> UnsubscribeFromLifecycleEventsCompleted(
                    callId = AndroidShellUnsubscribeFromLifecycleInternalCallId.Parser.parse_dwa4eSo(buffer),
                    result = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                89 -> UnsubscribeFromScreenStatusIntentsCompleted(
                    callId = AndroidShellUnsubscribeFromScreenStatusIntentsInternalCallId.Parser.parse_gQW3Mj0(buffer),
                )
                90 -> UnsubscribeFromStepsCompleted(
                    callId = AndroidShellUnsubscribeFromStepsInternalCallId.Parser.parse_S6S1Zoc(buffer),
                    result = HTResult.Parser(HTUnit.Parser, AndroidError.Parser).parse(buffer),
                )
                91 -> UpdateGPSProviderAvailability(
                    isGpsProviderEnabled = HTBoolean.Parser.parse_2HKuwOM(buffer),
                )
                else -> throw UnsupportedOperationException("Unknown tag for Action")
            }
        }
    }
}
