/*
 * Converts an Android SensorEvent into an HTSensorEvent. Accuracy, sensor type, timestamp and each
 * sensor value are wrapped in the Ht types, in the order the constructor expects.
 */
package com.dranetec.sdk.android.runtime

import android.hardware.SensorEvent
import android.os.Build
import com.dranetec.sdk.android.types.HTSensorEvent
import com.dranetec.sdk.android.types.toHtBoolean
import com.dranetec.sdk.android.types.toHtFloat
import com.dranetec.sdk.android.types.toHtInt
import com.dranetec.sdk.android.types.toHtList
import com.dranetec.sdk.android.types.toHtLong
import com.dranetec.sdk.android.types.toHtOptional

internal object RuntimeApiHandleSubscribeToStepsSensorChangedListenerClosure1x1 :
    (SensorEvent) -> HTSensorEvent {
    /**
     * Below API 33, toHtOptional receives null for the discontinuity flag rather than false. The
     * values array is converted one element at a time, which keeps its length and order.
     */
    override fun invoke(event: SensorEvent): HTSensorEvent = HTSensorEvent(
        event.accuracy.toHtInt(),
        // firstEventAfterDiscontinuity is only available from API 33
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) event.firstEventAfterDiscontinuity.toHtBoolean() else null).toHtOptional(),
        event.sensor.type.toHtInt(),
        event.timestamp.toHtLong(),
        event.values.map { it.toHtFloat() }.toHtList()
    )
}
