package com.dranetec.sdk.android.types

// The geotag variants, the locate cancellation and the order cancellation are each modelled as a data class.
sealed class Action: HTPrintable {
    data class AddGeotag(
        val externalCallId: ExternalCallId,
        val hTString: HTString,
        val orderStatus: OrderStatus,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>
    ) : Action()

    data class AddGeotagDeprecated(
        val externalCallId: ExternalCallId,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>
    ) : Action()

    data class AddGeotagExpectedLocation(
        val externalCallId: ExternalCallId,
        val hTString: HTString,
        val orderStatus: OrderStatus,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>,
        val draneTecLocation: DraneTecLocation
    ) : Action()

    data class AddGeotagExpectedLocationDeprecated(
        val externalCallId: ExternalCallId,
        val hTMapHTStringHTJson: HTMap<HTString, HTJson>,
        val draneTecLocation: DraneTecLocation
    ) : Action()

    data class CancelLocate(
        val externalCallId: ExternalCallId,
        val callbackId: CallbackId
    ) : Action()

    data class CancelOrder(
        val externalCallId: ExternalCallId,
        val hTString: HTString
    ) : Action()

}
