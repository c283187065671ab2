/*
 * Wraps getPushToken as a singleton function object that takes a push service and a result
 * callback, so the call can be passed around as a plain function value.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.api.getPushToken
import com.dranetec.sdk.android.push.PushService
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.HTResult
import com.dranetec.sdk.android.types.HTString

internal object RuntimeApiGetPushTokenClosure : (PushService, (HTResult<HTOptional<HTString>, AndroidError>) -> Unit) -> Unit {
    override fun invoke(pushService: PushService, callback: (HTResult<HTOptional<HTString>, AndroidError>) -> Unit) {
        // Any value getPushToken returns is dropped, since invoke returns Unit; the token comes
        // back through the callback.
        getPushToken(pushService, callback)
    }
}
