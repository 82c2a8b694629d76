package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A section of the insights screen's list: view type 1 is the budgets section, 2 the spending
 * categories section (the two kinds InsightsSectionAdapter shows), each with a title and a shimmer flag.
 */
public abstract class SpendingSection {
    private final int viewType;
    @NotNull
    private final DeferredText title;
    private final boolean shimmering;

    private SpendingSection(int viewType, @NotNull DeferredText title, boolean shimmering) {
        this.viewType = viewType;
        this.title = title;
        this.shimmering = shimmering;
    }

    public SpendingSection(int viewType, @NotNull DeferredText title, boolean shimmering, DefaultConstructorMarker marker) {
        this(viewType, title, shimmering);
    }

    public final int getViewType() {
        return viewType;
    }

    @NotNull
    public DeferredText getTitle() {
        return a();
    }

    public boolean isShimmering() {
        return c();
    }

    @NotNull
    public DeferredText a() {
        return title;
    }

    public boolean c() {
        return shimmering;
    }
}
