package com.android.mms.service;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.android.mms.service";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "export";
  public static final int VERSION_CODE = 13000030;
  public static final String VERSION_NAME = "13.0.30";
}
