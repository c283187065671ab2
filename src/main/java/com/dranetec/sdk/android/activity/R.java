package com.dranetec.sdk.android.activity;

public final class R {
  private R() {}
}
