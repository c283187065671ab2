/*
 * Singleton function object that hands a step-subscription effect and its three callbacks,
 * unchanged, to subscribeToSteps, so the call can be passed around as a value.
 */
package com.dranetec.sdk.android.runtime

import android.hardware.SensorEvent
import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.api.subscribeToSteps
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.Effect

internal object RuntimeApiHandleSubscribeToStepsClosure2 :
    (Effect.SubscribeToSteps, (Result<SensorEvent, AndroidError>) -> Unit, (Result<Int, AndroidError>) -> Unit, (Result<Boolean?, AndroidError>) -> Unit) -> Unit {
    override fun invoke(
        effect: Effect.SubscribeToSteps,
        sensorChangedListener: (Result<SensorEvent, AndroidError>) -> Unit,
        accuracyChangedListener: (Result<Int, AndroidError>) -> Unit,
        completionCallback: (Result<Boolean?, AndroidError>) -> Unit
    ) {
        // Order is sensor listener, accuracy listener, then completion callback; their differing
        // Result types keep a swap from compiling.
        subscribeToSteps(effect, sensorChangedListener, accuracyChangedListener, completionCallback)
    }
}
