/*
 * Exposes getDefaultActivityService as a function object that returns the default activity
 * service, or null.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.activity.ActivityService

internal object RuntimeApiUnsubscribeFromActivityClosure : () -> ActivityService? {
    override fun invoke(): ActivityService? {
        return getDefaultActivityService()
    }
}
