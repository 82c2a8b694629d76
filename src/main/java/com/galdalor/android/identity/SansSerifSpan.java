/*
 * Text span that sets the sans-serif typeface on the paint whenever draw state is updated.
 */
package com.galdalor.android.identity;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SansSerifSpan extends TypefaceSpan {

    public SansSerifSpan() {
        // No family name is passed, because updateDrawState does not call the parent and sets the
        // typeface itself.
        super((String) null);
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setTypeface(Typeface.SANS_SERIF);
    }
}
