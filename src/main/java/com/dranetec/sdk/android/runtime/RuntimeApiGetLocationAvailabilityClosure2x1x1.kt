/*
 * Stateless singleton that wraps a possibly null availability flag as HTOptional<HTBoolean>.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.HTBoolean
import com.dranetec.sdk.android.types.HTOptional
import com.dranetec.sdk.android.types.toHtBoolean
import com.dranetec.sdk.android.types.toHtOptional

internal object RuntimeApiGetLocationAvailabilityClosure2x1x1 : (Boolean?) -> HTOptional<HTBoolean> {
    override fun invoke(available: Boolean?): HTOptional<HTBoolean> {
        // True or false is first turned into HTBoolean; null skips that step and reaches
        // toHtOptional as null.
        return available?.toHtBoolean().toHtOptional()
    }
}
