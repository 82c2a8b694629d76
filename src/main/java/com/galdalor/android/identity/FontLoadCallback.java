/*
 * Relays the outcome of a font load to a FontListener and records it on the owning FontState.
 */
package com.galdalor.android.identity;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {
    final FontListener callback;
    final FontState owner;

    public FontLoadCallback(FontState fontState, FontListener fontListener) {
        this.owner = fontState;
        this.callback = fontListener;
    }

    @Override
    public void onFontRetrievalFailed(int i) {
        // Resolved is set on failure too, so it means the load has finished, not that it
        // succeeded. The reason code is passed on unchanged.
        FontState.setFontResolved(this.owner, true);
        this.callback.onFailed(i);
    }

    @Override
    public void onFontRetrieved(@NonNull Typeface typeface) {
        // The typeface is restyled with the owner's textStyle before it is stored. The listener
        // then gets that stored styled font.
        FontState.setFont(this.owner, Typeface.create(typeface, this.owner.textStyle));
        FontState.setFontResolved(this.owner, true);
        this.callback.onLoaded(FontState.getFont(this.owner), false);
    }
}
