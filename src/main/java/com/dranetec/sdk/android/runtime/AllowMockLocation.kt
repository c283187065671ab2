/*
 * Reads or sets whether mock locations are allowed. Each call builds an Action tagged with a fresh
 * external call ID and hands it, along with a handler and a supplier of a continuation map, to
 * executeActionWithTimeout, whose value is returned. Every dependency has a default, so callers
 * can inject their own.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import com.dranetec.sdk.android.types.toHtBoolean
import kotlin.coroutines.Continuation

suspend fun getAllowMockLocation(
  handleAction: (Action) -> Result<Unit, AndroidError> =
    ::getDefaultHandleAction,
  createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
  getAllowMockLocationContinuations:
      () -> Result<MutableMap<ExternalCallId, Continuation<Boolean>>, AndroidError> =
    ::getDefaultGetAllowMockLocationContinuations
): Boolean {
  // The same ID goes into the action and is passed as the continuation map's key type, linking the
  // request to its waiting continuation.
  val externalCallId = createExternalCallId()
  val action =
    Action.GetAllowMockLocation(externalCallId
    )
  return executeActionWithTimeout(
    getAllowMockLocationContinuations,
    externalCallId,
    action,
    handleAction,
    defaultBehavior = { false },
  )
}

suspend fun setAllowMockLocation(
  allowMockLocation: Boolean,
  handleAction: (Action) -> Result<Unit, AndroidError> =
    ::getDefaultHandleAction,
  createExternalCallId: () -> ExternalCallId = ::getDefaultCreateExternalCallId,
  setAllowMockLocationContinuations:
      () -> Result<MutableMap<ExternalCallId, Continuation<Unit>>, AndroidError> =
    ::getDefaultSetAllowMockLocationContinuations
): Unit {
  val externalCallId = createExternalCallId()
  val action =
    Action.SetAllowMockLocation(
      externalCallId,
      allowMockLocation.toHtBoolean(),
    )
  return executeActionWithTimeout(
    setAllowMockLocationContinuations,
    externalCallId,
    action,
    handleAction,
    defaultBehavior = {},
  )
}
