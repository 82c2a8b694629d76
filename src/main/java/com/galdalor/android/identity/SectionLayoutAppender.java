/*
 * Zero-argument lambda that makes a progress bar through the renderer's view factory. It gives the
 * bar, with the header layout, to the renderer's view adder and returns the bar.
 */
package com.galdalor.android.identity;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Makes the loading view of a section's share action and adds it to the section's header line. */
public final class SectionLayoutAppender extends Lambda implements Function0 {
    final SectionsRenderer renderer;
    final LinearLayout layout;

    public SectionLayoutAppender(SectionsRenderer sectionsRenderer, LinearLayout linearLayout) {
        super(0);
        this.renderer = sectionsRenderer;
        this.layout = linearLayout;
    }

    @Override
    @NotNull
    public final ProgressBar invoke() {
        // Unlike SectionContextAppender, this takes its context from the layout itself, so no
        // separate context is captured.
        ProgressBar loadingView = SectionsRenderer.access$getViewFactory(this.renderer).createLoadingView(this.layout.getContext());
        SectionsRenderer.access$getViewAdder(this.renderer).addLoadingView(this.layout, loadingView);
        return loadingView;
    }
}
