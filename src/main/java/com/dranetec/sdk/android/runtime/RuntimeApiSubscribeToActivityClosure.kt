/*
 * Function object returning getDefaultActivityService's result, which may be null, so callers
 * handle absence.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.activity.ActivityService

internal object RuntimeApiSubscribeToActivityClosure : () -> ActivityService? {
    override fun invoke(): ActivityService? = getDefaultActivityService()
}
