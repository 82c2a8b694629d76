/*
 * Callback that passes each received Typeface to owner.n0.
 */
package com.galdalor.android.identity;

import android.graphics.Typeface;

public final class TypefaceApplier implements mj2.a {
    final gr3 owner;

    public TypefaceApplier(gr3 target) {
        this.owner = target;
    }

    @Override
    public void a(Typeface typeface) {
        this.owner.n0(typeface);
    }
}
