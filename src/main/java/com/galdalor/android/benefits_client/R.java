package com.galdalor.android.benefits_client;

public final class R {

    private R() {
    }
}
