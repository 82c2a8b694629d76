package com.galdalor.android.analytics;

public final class R {

    private R() {
    }
}
