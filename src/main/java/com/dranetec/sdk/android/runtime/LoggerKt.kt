package com.dranetec.sdk.android.runtime

import com.dranetec.sdk.android.logging.Logger
import com.dranetec.sdk.android.logging.RuntimeLogger

val defaultLogger: Logger = RuntimeLogger()
