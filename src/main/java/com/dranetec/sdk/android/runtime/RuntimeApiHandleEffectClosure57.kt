package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.toDraneTec_Location
import com.dranetec.sdk.android.types.DraneTecLocation

/**
 * Mapping function. See [toDraneTec_Location]
 */
internal object RuntimeApiHandleEffectClosure57: (DraneTecLocation) -> DraneTec.Location by { it.toDraneTec_Location() }
