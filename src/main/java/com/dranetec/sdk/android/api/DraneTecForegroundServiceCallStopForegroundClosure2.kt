/*
 * Holds a service so that a later call takes it out of the foreground, passing true so its
 * notification is removed too.
 */
package com.dranetec.sdk.android.api

import com.dranetec.sdk.android.service.DraneTecForegroundService

internal class DraneTecForegroundServiceCallStopForegroundClosure2(
    private val service: DraneTecForegroundService,
) : () -> Unit {
    override fun invoke() {
        service.stopForeground(true)
    }
}
