/*
 * Gives a generic name to a callback that receives a Result of any type.
 */
package com.dranetec.sdk.location.services.model

typealias AcknowledgeCallback<T> = (Result<T>) -> Unit
