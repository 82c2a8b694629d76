/*
 * Zero-argument function that creates a vertical LinearLayoutCompat for the context captured at
 * construction. No layout params are set here.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerticalLayoutFactory extends Lambda implements Function0 {
    final Context context;

    public VerticalLayoutFactory(final Context context) {
        super(0);
        this.context = context;
    }

    @NotNull
    @Override
    public final LinearLayoutCompat invoke() {
        final LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(this.context);
        // Each invoke builds a new layout, so nothing is shared
        // between calls.
        linearLayoutCompat.setOrientation(LinearLayoutCompat.VERTICAL);
        return linearLayoutCompat;
    }
}
