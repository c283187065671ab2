/*
 * Creates one shared HandlerThread, started at initialization so it is already running when first
 * used.
 */
package com.dranetec.sdk.android.runtime

import android.os.HandlerThread

internal val defaultBackgroundHandlerThread = HandlerThread("DraneTecHandlerThread")
    .apply { start() }
