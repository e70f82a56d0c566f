package com.cydafen.electricalterms;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
