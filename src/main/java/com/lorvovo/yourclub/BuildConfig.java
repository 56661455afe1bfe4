package com.lorvovo.yourclub;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
