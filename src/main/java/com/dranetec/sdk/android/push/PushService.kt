/*
 * Contract for asynchronously obtaining a push token, reported through a Result callback.
 */
package com.dranetec.sdk.android.push

import kotlin.Result

interface PushService {

    fun getToken(callback: (Result<String>) -> Unit)
}
