package com.tencent.feiji;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
