package com.dranetec.sdk.android.push;

public final class R {
  private R() {}
}
