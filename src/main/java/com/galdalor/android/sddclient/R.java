package com.galdalor.android.sddclient;

public final class R {
    private R() {
    }
}
