package com.dranetec.sdk.android.push.firebase;

public final class R {
  private R() {}
}
