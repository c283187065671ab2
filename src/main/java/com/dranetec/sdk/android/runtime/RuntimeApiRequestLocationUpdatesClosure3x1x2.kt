/*
 * Stateless singleton wrapping a non-null Boolean as HTBoolean via toHtBoolean; null is not
 * accepted.
 */
package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.HTBoolean
import com.dranetec.sdk.android.types.toHtBoolean

internal object RuntimeApiRequestLocationUpdatesClosure3x1x2 : (Boolean) -> HTBoolean {
    override fun invoke(value: Boolean): HTBoolean = value.toHtBoolean()
}
