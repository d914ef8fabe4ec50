package kr.co.lorsanix.mpas;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kr.co.lorsanix.mpas";
  public static final String BUILD_TYPE = "release";
}
