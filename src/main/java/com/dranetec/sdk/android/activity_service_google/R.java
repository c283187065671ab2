package com.dranetec.sdk.android.activity_service_google;

public final class R {
  private R() {}
}
