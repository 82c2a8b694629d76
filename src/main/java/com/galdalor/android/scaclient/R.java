package com.galdalor.android.scaclient;

public final class R {
    private R() {
    }
}
