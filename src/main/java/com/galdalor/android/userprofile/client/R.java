package com.galdalor.android.userprofile.client;

public final class R {
    private R() {
    }
}
