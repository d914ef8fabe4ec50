package com.zalmera.kolonbase;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.zalmera.kolonbase";
  public static final String BUILD_TYPE = "release";
  public static final boolean IF_CRYPTO_MODE_ALL = true;
}
