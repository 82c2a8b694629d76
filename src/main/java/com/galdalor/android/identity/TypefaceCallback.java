/*
 * A font-loading callback that passes each loaded Typeface straight to the captured TypefaceTarget
 * through applyTypeface.
 */
package com.galdalor.android.identity;

import android.graphics.Typeface;

public final class TypefaceCallback implements FontLoader.Callback {
    final TypefaceTarget target;

    public TypefaceCallback(TypefaceTarget target) {
        this.target = target;
    }

    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        this.target.applyTypeface(typeface);
    }
}
