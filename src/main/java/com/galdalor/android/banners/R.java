package com.galdalor.android.banners;

public final class R {

    private R() {
    }

}
