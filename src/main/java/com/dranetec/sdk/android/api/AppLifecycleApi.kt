/*
 * Forwards process-wide Android lifecycle events to a callback as the SDK's LifecycleEvent values.
 * Subscribing resolves the ProcessLifecycleOwner, its Lifecycle and the registration as chained
 * callSystemApi steps, then reports the outcome to the completion callback. Unsubscribing detaches
 * the observer kept in a shared file-level field.
 */
package com.dranetec.sdk.android.api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.runtime.callSystemApi
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.AndroidSystemApi
import com.dranetec.sdk.android.types.LifecycleEvent

internal fun subscribeToLifecycle(
    eventCallback: (LifecycleEvent) -> Unit,
    completionCallback: (Result<Unit, AndroidError>) -> Unit
) {
    // Runs for each event the process lifecycle dispatches, and the exhaustive when maps every
    // Android event one-to-one.
    val observer = LifecycleEventObserver { _, event ->
        eventCallback(
            when (event) {
                Lifecycle.Event.ON_ANY -> LifecycleEvent.OnAny
                Lifecycle.Event.ON_START -> LifecycleEvent.OnStart
                Lifecycle.Event.ON_STOP -> LifecycleEvent.OnStop
                Lifecycle.Event.ON_CREATE -> LifecycleEvent.OnCreate
                Lifecycle.Event.ON_RESUME -> LifecycleEvent.OnResume
                Lifecycle.Event.ON_PAUSE -> LifecycleEvent.OnPause
                Lifecycle.Event.ON_DESTROY -> LifecycleEvent.OnDestroy
            }
        )
    }
    callSystemApi(AndroidSystemApi.ProcessLifecycleOwnerGet) {
        ProcessLifecycleOwner.get()
    }.flatMap {
        callSystemApi(AndroidSystemApi.LifecycleOwnerGetLifecycle) {
            it.lifecycle
        }
    }.flatMap {
        callSystemApi(AndroidSystemApi.LifecycleAddObserver) {
            // Drops the observer from an earlier subscription first, so subscribing twice replaces
            // the listener instead of delivering each event twice.
            _observer?.let(it::removeObserver)
            it.addObserver(observer)
        }
    }.map {
        // Runs only when every earlier step in the chain succeeded, so a failed registration never
        // stores the new observer.
        _observer = observer
    }.let(completionCallback)
}

internal fun unsubscribeFromLifecycle(
    completionCallback: (Result<Unit, AndroidError>) -> Unit
) {
    (_observer?.let {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(it)
        _observer = null
        Result.Success<Unit, AndroidError>(Unit)
    } ?: Result.Failure<Unit, AndroidError>(AndroidError.NoListenerOnUnsubscribe)).let(completionCallback)
}

/**
 * Holds the observer from the last successful subscribe and is reset to null on unsubscribe, after
 * which a second unsubscribe fails with NoListenerOnUnsubscribe.
 */
private var _observer: LifecycleEventObserver? = null
