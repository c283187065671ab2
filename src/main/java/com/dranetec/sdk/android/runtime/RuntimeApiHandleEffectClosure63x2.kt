package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.DraneTec
import com.dranetec.sdk.android.toDraneTec_LocationError
import com.dranetec.sdk.android.types.DraneTecLocationError

/**
 * Mapping function. See [toDraneTec_LocationError]
 */
internal object RuntimeApiHandleEffectClosure63x2: (DraneTecLocationError) -> DraneTec.LocationError by { it.toDraneTec_LocationError() }
