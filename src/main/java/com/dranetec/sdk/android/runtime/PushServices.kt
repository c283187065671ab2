/*
 * Registers push service plugins in a concurrent map, each under a freshly generated UUID, and
 * announces each registration as a PluginRegistered action. The map supplier and the action
 * handler are parameters with defaults, so callers can pass their own store or handler in place of
 * the shared registry.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.plugin.PluginInfo
import com.dranetec.sdk.android.push.PushService
import com.dranetec.sdk.android.toHtJson
import com.dranetec.sdk.android.tryFromJsonObjectString
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.HTPluginInfo
import com.dranetec.sdk.android.types.PluginType
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.types.toHtString
import com.dranetec.sdk.android.types.toHtUUID
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared default registry; the concurrent map lets registrations from several threads proceed
 * without outside locking.
 */
private val defaultPushServices: ConcurrentHashMap<UUID, PushService> =
    ConcurrentHashMap<UUID, PushService>()

fun getDefaultPushServices() = defaultPushServices

fun registerPushService(
  pluginInfo: PluginInfo<PushService>,
  availablePushServices:
    () -> MutableMap<UUID, PushService> =
    ::defaultPushServices,
  handleAction: (Action) -> Any? = ::getDefaultHandleAction
) {
  val uuid = UUID.randomUUID()
  availablePushServices().put(uuid,
    pluginInfo.plugin)
  handleAction(
    Action.PluginRegistered(
      HTPluginInfo(
        uuid.toHtUUID(),
        PluginType.PushService,
        pluginInfo.artifactId.toHtString(),
        pluginInfo.version.toHtString(),
        tryFromJsonObjectString(pluginInfo.metadataJson)
          ?.toHtJson().toHtOptional()
      )
    )
  )
}
