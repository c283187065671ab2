package com.dranetec.sdk.android.types

/**
 * < HT TYPE >
 */
sealed class Effect : HTPrintable
{
    data class AddGeotagCompleted constructor(
        val externalCallId: ExternalCallId,
        val hTResultDraneTecLocationDraneTecLocationError: HTResult<DraneTecLocation, DraneTecLocationError>
    ) : Effect()

    data class AddGeotagExpectedLocationCompleted constructor(
        val externalCallId: ExternalCallId,
        val hTResultDraneTecLocationWithDeviationDraneTecLocationError: HTResult<DraneTecLocationWithDeviation, DraneTecLocationError>
    ) : Effect()

    data class CancelLocateCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class CancelOrderCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class CancelSubscriptionToErrorsCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class CancelSubscriptionToIsAvailableCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class CancelSubscriptionToIsTrackingCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class CancelSubscriptionToLocationCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

    data class CancelSubscriptionToOrdersCompleted constructor(
        val externalCallId: ExternalCallId
    ) : Effect()

}
