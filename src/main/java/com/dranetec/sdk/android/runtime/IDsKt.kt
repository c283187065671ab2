package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.CallbackId
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.HTUUID
import java.util.UUID

/**
 * external_call_id is used in all actions that have response from native.
 * It is needed to pass as a parameter and to receive it back from native,
 * in order to be able to map response to action sent to native.
 */
@PublishedApi
internal fun getDefaultCreateExternalCallId(): ExternalCallId {
    return UUID.randomUUID().let(::HTUUID).let(::ExternalCallId)
}

/**
 * needed in case when execution of native sdk method has non trivial callback handling
 * like for locate for example
 */
@PublishedApi
internal fun getDefaultCreateCallbackId(): CallbackId {
    return UUID.randomUUID().let(::HTUUID).let(::CallbackId)
}
