package com.galdalor.android.commonutils;

public final class R {

    private R() {
    }
}
