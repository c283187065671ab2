package com.solreno.app;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorPrimary = 0x7f06002e;

    public static int colorPrimaryDark = 0x7f06002f;

    public static int iconBackground = 0x7f060045;

    public static int notification_icon_color = 0x7f060054;

    public static int splashscreen_background = 0x7f060064;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 0x7f080077;

    public static int rn_edit_text_material = 0x7f08008c;

    public static int splashscreen_logo = 0x7f08008d;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0a0006;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_background = 0x7f0d0001;

    public static int ic_launcher_foreground = 0x7f0d0002;

    public static int ic_launcher_monochrome = 0x7f0d0003;

    public static int ic_launcher_round = 0x7f0d0004;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f0f001d;

    public static int expo_runtime_version = 0x7f0f005a;

    public static int expo_splash_screen_resize_mode = 0x7f0f005b;

    public static int expo_splash_screen_status_bar_translucent = 0x7f0f005c;

    public static int gcm_defaultSenderId = 0x7f0f0065;

    public static int google_api_key = 0x7f0f0069;

    public static int google_app_id = 0x7f0f006a;

    public static int google_crash_reporting_api_key = 0x7f0f006b;

    public static int google_storage_bucket = 0x7f0f006c;

    public static int project_id = 0x7f0f0075;

    public static int react_native_dev_server_ip = 0x7f0f0077;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f100007;

    public static int Theme_App_SplashScreen = 0x7f10010b;
  }
}
