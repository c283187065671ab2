/*
 * Answers resource requests by looking up a drawable or string from the effect's integer id. Each
 * handler reports the outcome as a completion action tagged with the effect's call id.
 * Single-argument overloads bind the real lookups and the default handler, while the wider
 * overloads take them as parameters.
 */
package com.dranetec.sdk.android.runtime

import android.graphics.drawable.Drawable
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.getDrawableFromResource
import com.dranetec.sdk.android.api.getStringFromResource
import com.dranetec.sdk.android.types.Action
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.Effect
import com.dranetec.sdk.android.types.HTUnit
import com.dranetec.sdk.android.types.toHtResult
import com.dranetec.sdk.android.types.toHtString

fun handleGetResourceDrawable(effect: Effect.GetResourceDrawable) {
  handleGetResourceDrawable(effect, ::getDrawableFromResource, ::getDefaultHandleAction)
}

fun handleGetResourceDrawable(
  effect: Effect.GetResourceDrawable,
  getDrawableFromResource: (drawableId: Int) -> Result<Any, AndroidError> = ::getDrawableFromResource,
  handleAction: (Action) -> Any? = ::getDefaultHandleAction
) {
  handleAction(
    Action.GetResourceDrawableCompleted(
      effect.androidShellGetResourceDrawableInternalCallId,
      getDrawableFromResource(effect.hTInt.value).map { HTUnit }.toHtResult()
    )
  )
}

fun handleGetResourceString(effect: Effect.GetResourceString) {
  handleGetResourceString(effect, ::getStringFromResource, ::getDefaultHandleAction)
}

fun handleGetResourceString(
  effect: Effect.GetResourceString,
  getStringFromResource: (stringId: Int) -> Result<Any, AndroidError> = ::getStringFromResource,
  handleAction: (Action) -> Any? = ::getDefaultHandleAction
) {
  handleAction(
    Action.GetResourceStringCompleted(
      effect.androidShellGetResourceStringInternalCallId,
      getStringFromResource(effect.hTInt.value).map { it.toString().toHtString() }.toHtResult()
    )
  )
}
