package com.galdalor.android.commonclient;

public final class R {

    private R() {
    }
}
