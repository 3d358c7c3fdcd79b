package com.seltanix.connectcaptaicandy;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.seltanix.connectcaptaicandy";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.8";
  public static final int VERSION_CODE = 50;
}
