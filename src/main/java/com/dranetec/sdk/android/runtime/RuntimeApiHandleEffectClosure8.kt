package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.Result
import com.dranetec.sdk.android.types.AndroidError
import com.dranetec.sdk.android.types.ExternalCallId
import kotlin.coroutines.Continuation

/**
 * Continuations map function.
 * Returns continuations mutable map [ExternalCallId]->[Continuation]
 */
internal object RuntimeApiHandleEffectClosure8: () -> Result<MutableMap<@JvmSuppressWildcards ExternalCallId, @JvmSuppressWildcards Continuation<@JvmSuppressWildcards Unit>>, AndroidError> by ::getDefaultCancelSubscriptionToErrorsContinuations
