/*
 * Identity function object: it hands back the same push service it receives, unchanged.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.push.PushService

internal object RuntimeApiGetPushTokenClosure4 : (PushService) -> PushService {
    override fun invoke(pushServicePlugin: PushService): PushService {
        return pushServicePlugin
    }
}
