/*
 * Turns a push-token result into a GetPushTokenCompleted action and passes it to the supplied
 * action handler. The action is tagged with the call id of the effect that started the request and
 * with the id of the plugin that answered.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.Effect
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.HTResult
import com.dranetec.sdk.android.types.HTString
import com.dranetec.sdk.android.types.PluginResponse
import com.dranetec.sdk.android.types.toHtUUID
import java.util.UUID

/**
 * Reports a push service's token result back as a GetPushTokenCompleted action.
 */
internal class RuntimeApiGetPushTokenClosure5x1(private val handleAction: (action: Action) -> Result<Unit, AndroidError>, private val effect: Effect.GetPushToken, private val pluginId: UUID)
    : (HTResult<HTOptional<HTString>, AndroidError>) -> Unit {
    override fun invoke(result: HTResult<HTOptional<HTString>, AndroidError>) {
        // The effect's call id ties this completion to its originating request. The plugin UUID is
        // converted with toHtUUID before it goes into the PluginResponse alongside the raw result.
        handleAction(Action.GetPushTokenCompleted(
            effect.androidShellGetPushTokenInternalCallId,
            PluginResponse(pluginId.toHtUUID(), result)
        ))
    }
}
