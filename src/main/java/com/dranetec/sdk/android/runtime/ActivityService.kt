/*
 * Keeps a process-wide default ActivityService and registers activity-service plugins with the
 * runtime. Registration stores the plugin as that service, then reports a PluginRegistered action
 * that describes it under a fresh random UUID. Both steps are function parameters, defaulting to
 * the global setter and getDefaultHandleAction. A separate extension converts ActivityInfo into
 * HTActivityInfo field by field.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.toHtJson
import com.dranetec.sdk.android.tryFromJsonObjectString
import com.dranetec.sdk.android.activity.ActivityInfo
import com.dranetec.sdk.android.activity.ActivityService
import com.dranetec.sdk.android.plugin.PluginInfo
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.HTActivityInfo
import com.dranetec.sdk.android.types.toHtInt
import com.dranetec.sdk.android.types.toHtLong
import com.dranetec.sdk.android.types.toHtOptional
import com.dranetec.sdk.android.types.HTPluginInfo
import com.dranetec.sdk.android.types.HTPrintable
import com.dranetec.sdk.android.types.toHtString
import com.dranetec.sdk.android.types.toHtUUID
import com.dranetec.sdk.android.types.PluginType

import java.util.UUID

import kotlin.Unit

/**
 * Null until setDefaultActivityService runs, directly or through registerActivityService; each
 * later call replaces the stored service.
 */
private var defaultActivityService: ActivityService? = null

fun getDefaultActivityService(): ActivityService? = defaultActivityService

fun setDefaultActivityService(activityService: ActivityService) {
    defaultActivityService = activityService
}

internal fun registerActivityService(
    pluginInfo: PluginInfo<ActivityService>,
    handleAction: (Action) -> Result<Unit, AndroidError> = ::getDefaultHandleAction,
    setActivityService: (ActivityService) -> Unit = ::setDefaultActivityService,
) {

    // A new UUID per call, so registering the same plugin twice reports two distinct identifiers.
    val uuid = UUID.randomUUID()

    setActivityService(pluginInfo.plugin)

    // If tryFromJsonObjectString returns null, the metadata goes out as an empty optional. The
    // Result from handleAction is not inspected.
    handleAction(
        Action.PluginRegistered(
            HTPluginInfo(
                uuid.toHtUUID(),
                PluginType.ActivityService,
                pluginInfo.artifactId.toHtString(),
                pluginInfo.version.toHtString(),
                tryFromJsonObjectString(pluginInfo.metadataJson)?.toHtJson().toHtOptional()
            )
        )
    )

}

/**
 * Each null field becomes an empty optional rather than a default value.
 */
internal fun ActivityInfo.toHtActivityInfo(): HTActivityInfo =
    HTActivityInfo(
        this.receivedAt?.toHtLong().toHtOptional(),
        this.inVehicleConfidence?.toHtInt().toHtOptional(),
        this.onBicycleConfidence?.toHtInt().toHtOptional(),
        this.onFootConfidence?.toHtInt().toHtOptional(),
        this.runningConfidence?.toHtInt().toHtOptional(),
        this.stillConfidence?.toHtInt().toHtOptional(),
        this.tiltingConfidence?.toHtInt().toHtOptional(),
        this.unknownConfidence?.toHtInt().toHtOptional(),
        this.walkingConfidence?.toHtInt().toHtOptional()
    )
