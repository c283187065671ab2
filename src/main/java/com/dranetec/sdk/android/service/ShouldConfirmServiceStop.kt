package com.dranetec.sdk.android.service

import com.dranetec.sdk.android.types.AndroidShellStopForegroundServiceInternalCallId

internal sealed class ShouldConfirmServiceStop {
    data class Yes(val internalCallId: AndroidShellStopForegroundServiceInternalCallId) :
        ShouldConfirmServiceStop()

    object No : ShouldConfirmServiceStop()
}
