package com.gallato.emscarregis;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
