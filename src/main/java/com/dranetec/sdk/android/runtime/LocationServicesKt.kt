/*
 * Keeps a concurrent registry of location services plugins, each under a freshly generated UUID,
 * and announces each registration by sending a PluginRegistered action that carries that UUID with
 * the plugin's artifact id, version and metadata.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.plugin.PluginInfo
import com.dranetec.sdk.android.toHtJson
import com.dranetec.sdk.android.tryFromJsonObjectString
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.HTPluginInfo
import com.dranetec.sdk.android.types.PluginType
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.types.toHtString
import com.dranetec.sdk.android.types.toHtUUID
import com.dranetec.sdk.location.services.LocationServices
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared default registry; as a ConcurrentHashMap it accepts registrations from several threads
 * without extra locking.
 */
private val defaultLocationServices = ConcurrentHashMap<UUID, LocationServices>()

fun getDefaultLocationServices() = defaultLocationServices

fun registerLocationServices(
    pluginInfo: PluginInfo<LocationServices>,
    availableLocationServices: () -> MutableMap<UUID, LocationServices> = { defaultLocationServices },
    handleAction: (Action) -> Result<Unit, AndroidError> = { getDefaultHandleAction(it) },
) {
    val uuid = UUID.randomUUID()
    // The plugin is put into the map before the action goes out, so the UUID in the action already
    // resolves to it in that map.
    availableLocationServices().put(uuid, pluginInfo.plugin)
    handleAction(Action.PluginRegistered(
        HTPluginInfo(
            pluginId = uuid.toHtUUID(),
            pluginType = PluginType.LocationServices,
            gradleArtifactId = pluginInfo.artifactId.toHtString(),
            gradleVersion = pluginInfo.version.toHtString(),
            metadata = tryFromJsonObjectString(pluginInfo.metadataJson)?.toHtJson().toHtOptional(),
        )
    ))
}
