package com.dranetec.sdk.android;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_notification_default = 0x7f080078;
  }
}
