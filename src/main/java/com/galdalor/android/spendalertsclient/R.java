package com.galdalor.android.spendalertsclient;

public final class R {
    private R() {
    }
}
