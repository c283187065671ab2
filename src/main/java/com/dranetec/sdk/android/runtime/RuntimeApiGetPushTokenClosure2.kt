/*
 * Exposes getDefaultPushServices as a no-argument function object that yields a concurrent map of
 * push services keyed by UUID.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.push.PushService
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal object RuntimeApiGetPushTokenClosure2 : () -> ConcurrentHashMap<UUID, PushService> {
    override fun invoke(): ConcurrentHashMap<UUID, PushService> {
        return getDefaultPushServices()
    }
}
