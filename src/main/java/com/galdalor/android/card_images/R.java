package com.galdalor.android.card_images;

public final class R {

    private R() {
    }
}
