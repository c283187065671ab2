/*
 * Resolves a string resource id through getStringFromResource and hands back that Result
 * unchanged, with failures carried as AndroidError.
 */
package com.dranetec.sdk.android.api

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError

internal object NotificationsApiCreateNotificationChannelClosure6 : (Int) -> Result<String, AndroidError> {
    override fun invoke(resource: Int): Result<String, AndroidError> =
        getStringFromResource(resource)
}
