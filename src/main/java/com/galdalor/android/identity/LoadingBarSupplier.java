/*
 * A no-argument function that creates a progress bar through the owner's view factory, adds it to
 * the given layout through the owner's view adder, and returns it. Each call adds another bar.
 */
package com.galdalor.android.identity;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingBarSupplier extends Lambda implements Function0 {
    final SectionsRenderer owner;
    final LinearLayout layout;

    public LoadingBarSupplier(SectionsRenderer owner, LinearLayout layout) {
        super(0);
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    @NotNull
    public final ProgressBar invoke() {
        ProgressBar bar = SectionsRenderer.getViewFactory(this.owner).createProgressBar();
        SectionsRenderer.getViewAdder(this.owner).addView(this.layout, bar);
        return bar;
    }
}
