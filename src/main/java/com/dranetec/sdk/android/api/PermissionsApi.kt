/*
 * Reports whether the app holds a permission, as a PackageManager grant constant inside a Result.
 * The application context and the notification manager are fetched and combined with zip first, so
 * if either lookup fails, that error is returned and no check runs. Below API 33, a
 * POST_NOTIFICATIONS query is answered from whether notifications are enabled. Every other query
 * goes to Context.checkPermission for the current process id and user id.
 */
package com.dranetec.sdk.android.api

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.dependency.getApplicationContext
import com.dranetec.sdk.android.dependency.getNotificationManager
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.runtime.tryAsResult
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.util.zip.zip

/**
 * Uses the default context provider; the overload below accepts another provider, for example a
 * fixed context.
 */
fun checkSelfPermission(
    permission: String
) = checkSelfPermission(permission, ::getApplicationContext)

fun checkSelfPermission(
    permission: String,
    getApplicationContext: () -> Result<Context, AndroidError> = ::getApplicationContext
) = zip(
    getApplicationContext(),
    getNotificationManager(),
).flatMap { (context, notificationManager) ->
    // Below API 33 the notifications permission is derived from whether notifications are enabled
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(
            Manifest.permission.POST_NOTIFICATIONS,
            permission
        )
    ) {
        checkNotificationsPermissionLegacy(context, notificationManager)
    } else {
        // The platform check runs through callSystemApi with the ContextCheckPermission
        // identifier, so this branch also yields a Result like the legacy branch.
        callSystemApi(AndroidSystemApi.ContextCheckPermission) {
            context.checkPermission(
                permission,
                Process.myPid(),
                Process.myUid()
            )
        }
    }
}

/**
 * The areNotificationsEnabled query runs inside tryAsResult. A true answer maps to
 * PERMISSION_GRANTED and false maps to PERMISSION_DENIED, so callers see the same constants on
 * every API level.
 */
private fun checkNotificationsPermissionLegacy(
    applicationContext: Context,
    notificationManager: NotificationManager
) = tryAsResult { notificationManager.areNotificationsEnabled() }.map {
    if (it) {
        PackageManager.PERMISSION_GRANTED
    } else {
        PackageManager.PERMISSION_DENIED
    }
}
