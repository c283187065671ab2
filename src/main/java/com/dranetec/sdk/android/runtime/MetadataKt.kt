/*
 * Reads and writes metadata as external calls: each function makes a call id and hands it to
 * executeActionWithTimeout, along with the matching action, handleAction and the continuation map.
 * On timeout, reading yields an empty JSON object and writing just returns.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Json
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.toHtJson
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.toHtMap
import com.dranetec.sdk.android.types.toHtString
import kotlin.coroutines.Continuation

suspend fun getMetadata(
    handleAction: (Action) -> Result<Unit, AndroidError> = { getDefaultHandleAction(it) },
    createExternalCallId: () -> ExternalCallId = { getDefaultCreateExternalCallId() },
    getMetadataContinuations: () -> Result<Map<ExternalCallId, Continuation<Json.Object>>, AndroidError> = { getDefaultGetMetadataContinuations() },
): Json.Object {
    // The same id goes into the action and the continuation lookup, so the reply can be matched to
    // this call.
    val externalCallId = createExternalCallId()
    return executeActionWithTimeout(
        externalCallContinuations = getMetadataContinuations,
        externalCallId = externalCallId,
        action = Action.GetMetadata(externalCallId),
        handleAction = handleAction,
        defaultBehavior = { Json.Object(fields = mapOf()) },
    )
}

suspend fun setMetadata(
    metadata: Json.Object,
    handleAction: (Action) -> Result<Unit, AndroidError> = { getDefaultHandleAction(it) },
    createExternalCallId: () -> ExternalCallId = { getDefaultCreateExternalCallId() },
    setMetadataContinuations: () -> Result<Map<ExternalCallId, Continuation<Unit>>, AndroidError> = { getDefaultSetMetadataContinuations() },
) {
    // Rebuilds the fields entry by entry with Ht string keys and Ht JSON values, so {"a":1}
    // becomes a one-entry map.
    val payload = metadata.fields
        .map { (key, value) ->
            Pair(key.toHtString(), value.toHtJson())
        }
        .toMap()
        .toHtMap()
    val externalCallId = createExternalCallId()
    executeActionWithTimeout(
        externalCallContinuations = setMetadataContinuations,
        externalCallId = externalCallId,
        action = Action.SetMetadata(
            externalCallId = externalCallId,
            hTMapHTStringHTJson = payload,
        ),
        handleAction = handleAction,
        // ignore timeout for setMetadata
        defaultBehavior = { },
    )
}
