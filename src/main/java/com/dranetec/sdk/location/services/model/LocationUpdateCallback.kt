/*
 * Callback that receives a nullable update and a separate nullable fatal error.
 */
package com.dranetec.sdk.location.services.model

typealias LocationUpdateCallback =
            ( LocationUpdate?,
              fatalError: Throwable? ) -> Unit
