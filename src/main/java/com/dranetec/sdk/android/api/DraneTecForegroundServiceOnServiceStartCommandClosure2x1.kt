/*
 * A stateless function object that turns a Unit value into the SDK's HTUnit through toHtUnit.
 */
package com.dranetec.sdk.android.api

import com.dranetec.sdk.android.types.HTUnit
import com.dranetec.sdk.android.types.toHtUnit

internal object DraneTecForegroundServiceOnServiceStartCommandClosure2x1 : (Unit) -> HTUnit {
    override fun invoke(unit: Unit): HTUnit {
        return unit.toHtUnit()
    }
}
