/*
 * Adapts a location callback that expects a Set of errors so that it can accept results whose
 * failure is a HashSet.
 */
package com.dranetec.sdk.android

import java.util.HashSet

internal class DraneTecLocateClosure1x1(
    private val callback:
    (Result<DraneTec.Location, Set<DraneTec.Error>>) -> Unit
) : (Result<DraneTec.Location, HashSet<DraneTec.Error>>) -> Unit {
    override fun invoke(
        it: Result<DraneTec.Location, HashSet<DraneTec.Error>>
    ) {
        return callback(
            it.mapFailure { it }
        )
    }
}
