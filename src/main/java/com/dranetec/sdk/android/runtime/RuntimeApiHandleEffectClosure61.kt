package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.types.HTBoolean

/**
 * type unwrapper function. See [HTBoolean.value]
 */
internal object RuntimeApiHandleEffectClosure61: (HTBoolean) -> Boolean by HTBoolean::value
