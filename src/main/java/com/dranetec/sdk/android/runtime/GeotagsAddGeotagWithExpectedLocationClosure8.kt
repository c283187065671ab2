/*
 * Produces a new external call id on each invocation by delegating to the default id factory.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.ExternalCallId

@PublishedApi
internal object GeotagsAddGeotagWithExpectedLocationClosure8 : () -> ExternalCallId {
    override fun invoke(): ExternalCallId {
        return getDefaultCreateExternalCallId()
    }
}
