/*
 * Zero-argument lambda that makes a text view through the renderer's view factory. It passes that
 * view, with the header layout, to the renderer's view adder, then returns the same view to
 * whoever invoked it.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Makes the share action view of a section and adds it to the section's header line. */
public final class SectionContextAppender extends Lambda implements Function0 {
    final SectionsRenderer renderer;
    final Context context;
    final LinearLayout layout;

    public SectionContextAppender(SectionsRenderer sectionsRenderer, Context context, LinearLayout linearLayout) {
        super(0);
        this.renderer = sectionsRenderer;
        this.context = context;
        this.layout = linearLayout;
    }

    @Override
    @NotNull
    public final MaterialTextView invoke() {
        // The view is built from the captured context, not from the layout's own context.
        MaterialTextView shareView = SectionsRenderer.access$getViewFactory(this.renderer).createTextView(this.context);
        // The view is added before it is returned, so the caller gets a view that addShareView has
        // already placed.
        SectionsRenderer.access$getViewAdder(this.renderer).addShareView(this.layout, shareView);
        return shareView;
    }
}
