package com.dranetec.sdk.android

import kotlinx.coroutines.runBlocking

/**
 * Runs the given cancel action, blocking the calling thread until it finishes.
 */
internal object DraneTecCancellableClosure : (suspend () -> Unit) -> Unit {
    override fun invoke(cancelAction: suspend () -> Unit) {
        runBlocking { cancelAction() }
    }
}
