package com.dranetec.sdk.android.location_services_google;

public final class R {
  private R() {}
}
