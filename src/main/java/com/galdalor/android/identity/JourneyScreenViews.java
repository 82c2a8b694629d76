/*
 * Immutable holder for the four views a list screen works with: a toolbar, a RecyclerView, a
 * progress bar and an edge-case view. The constructor rejects a null for any of them, and the
 * getters return the same instances for the holder's whole lifetime.
 */
package com.galdalor.android.identity;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.pockets.custom_views.EdgeCaseView;
import com.google.android.material.appbar.MaterialToolbar;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyScreenViews {
    @NotNull
    private final EdgeCaseView edgeCaseView;
    @NotNull
    private final ProgressBar progressBar;
    @NotNull
    private final RecyclerView recyclerView;
    @NotNull
    private final MaterialToolbar toolbar;

    /**
     * Each parameter is checked in order before any field is assigned. A null argument therefore
     * throws with that parameter's name and leaves no partly built holder.
     */
    public JourneyScreenViews(@NotNull MaterialToolbar materialToolbar, @NotNull RecyclerView recyclerView, @NotNull ProgressBar progressBar, @NotNull EdgeCaseView edgeCaseView) {
        Intrinsics.checkNotNullParameter(materialToolbar, "toolbar");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        Intrinsics.checkNotNullParameter(edgeCaseView, "edgeCaseView");
        this.toolbar = materialToolbar;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.edgeCaseView = edgeCaseView;
    }

    @NotNull
    public final EdgeCaseView getEdgeCaseView() {
        return this.edgeCaseView;
    }

    @NotNull
    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    @NotNull
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @NotNull
    public final MaterialToolbar getToolbar() {
        return this.toolbar;
    }
}
