package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.toDraneTec_LocationWithDeviation
import com.dranetec.sdk.android.types.DraneTecLocationWithDeviation

/**
 * Mapping function. See [toDraneTec_LocationWithDeviation]
 */
internal object RuntimeApiHandleEffectClosure59: (DraneTecLocationWithDeviation) -> DraneTec.LocationWithDeviation by { it.toDraneTec_LocationWithDeviation() }
