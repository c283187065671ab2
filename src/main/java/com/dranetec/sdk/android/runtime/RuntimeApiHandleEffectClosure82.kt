package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.types.HTString

/**
 * Mapping function.
 * Maps [HTString.value] to [DraneTec.OrderTrackError:String]
 */
internal object RuntimeApiHandleEffectClosure82: (HTString) -> DraneTec.OrderTrackError by { DraneTec.OrderTrackError(it.value) }
