/*
 * Loads a drawable by resource id from the captured context's resources, passing a null theme, so
 * theme attributes are not resolved.
 */
package com.dranetec.sdk.android.api

import android.content.Context
import android.graphics.drawable.Drawable

internal class NotificationsApiCreateForegroundNotificationClosure7x3(
    private val context: Context,
    private val resource: Int
) : () -> Drawable {
    override fun invoke(): Drawable =
        context.resources.getDrawable(resource, null)
}
