package com.dranetec.sdk.android.runtime

val defaultLocationServicesLooper = getDefaultBackgroundHandlerThread().looper
