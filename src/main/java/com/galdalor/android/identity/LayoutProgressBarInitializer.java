/*
 * Builds a progress bar on demand for a LayoutProgressOwner and returns it, as a zero-argument
 * function fit for lazy initialization. The bar comes from the owner's c accessor and is passed,
 * with the captured LinearLayout, to d on the owner's a accessor.
 */
package com.galdalor.android.identity;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutProgressBarInitializer extends Lambda implements Function0 {
    final LayoutProgressOwner host;
    final LinearLayout layout;

    public LayoutProgressBarInitializer(LayoutProgressOwner layoutProgressOwner, LinearLayout linearLayout) {
        super(0);
        this.host = layoutProgressOwner;
        this.layout = linearLayout;
    }

    @Override
    @NotNull
    public final ProgressBar invoke() {
        ProgressBar progressBar = LayoutProgressOwner.c(this.host).c();
        LinearLayout linearLayout = this.layout;
        // The bar is returned only after this call, so callers receive it already passed along
        // with the layout.
        LayoutProgressOwner.a(this.host).d(linearLayout, progressBar);
        return progressBar;
    }
}
