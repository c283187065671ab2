/*
 * Stateless function object that turns a drawable resource id into a Result via
 * getDrawableFromResource, so a failed lookup is carried as an AndroidError value.
 */
package com.dranetec.sdk.android.api

import android.graphics.drawable.Drawable
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError

internal object NotificationsApiCreateNotificationChannelClosure4 : (Int) -> Result<Drawable, AndroidError> {
    override fun invoke(resource: Int): Result<Drawable, AndroidError> =
        getDrawableFromResource(resource)
}
