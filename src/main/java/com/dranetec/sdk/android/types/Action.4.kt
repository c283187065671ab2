package com.dranetec.sdk.android.types

sealed class Action : HTPrintable {
    data class CheckGPSProviderAvailabilityCompleted(
        val checkGpsProviderAvailabilityInternalCallId: CheckGpsProviderAvailabilityInternalCallId,
        val hTResultHTBooleanAndroidError: HTResult<HTBoolean, AndroidError>
    ) : Action()
    
    data class CheckSelfPermissionCompleted(
        val checkSelfPermissionInternalCallId: CheckSelfPermissionInternalCallId,
        val hTInt: HTInt
        ) : Action()
    
    data class CompleteOrder(
        val externalCallId: ExternalCallId,
        val hTString: HTString
    ) : Action()
    
    
    
    data class CancelSubscriptionToErrors(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ) : Action()
    
    data class CancelSubscriptionToIsAvailable(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ) : Action()
    
    data class CancelSubscriptionToIsTracking(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ) : Action()
    
    data class CancelSubscriptionToLocation(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ) : Action()
    
    data class CancelSubscriptionToOrders(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ) : Action()
    
    
}
