package com.galdalor.android.sctclient;

public final class R {
    private R() {
    }
}
