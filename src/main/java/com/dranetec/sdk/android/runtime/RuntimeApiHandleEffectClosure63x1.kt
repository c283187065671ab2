package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.types.DraneTecLocation

/**
 * Mapping function. See [DraneTec.Location]
 */
internal object RuntimeApiHandleEffectClosure63x1: (DraneTecLocation) -> DraneTec.Location by { DraneTec.Location(it.latitude.value, it.longitude.value) }
