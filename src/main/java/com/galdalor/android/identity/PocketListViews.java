/*
 * Holds the pocket list screen's views in one immutable object: toolbar parts, an empty-state
 * group, the list, an edge-case view and a loading indicator. Every reference is required and
 * fixed at construction, and the getters hand the references back unchanged.
 */
package com.galdalor.android.identity;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.icon.IconView;
import com.galdalor.android.retail.journey.pockets.custom_views.EdgeCaseView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PocketListViews {
    @NotNull
    private final MaterialToolbar toolbar;
    @NotNull
    private final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Together with the title, subtitle and button below, this icon is exposed through the
     * noPocket getters; getNoPocketImage returns it.
     */
    @NotNull
    private final IconView noPocketIcon;
    @NotNull
    private final MaterialTextView noPocketTitle;
    @NotNull
    private final MaterialTextView noPocketSubtitle;
    @NotNull
    private final MaterialButton newPocketButton;
    @NotNull
    private final RecyclerView pocketList;
    @NotNull
    private final IconView toolBarRightIcon;
    @NotNull
    private final IconView navigationIcon;
    @NotNull
    private final EdgeCaseView edgeCaseView;
    @NotNull
    private final ProgressBar loading;

    /**
     * Every argument is checked before any field is set, so a null view throws with the
     * parameter's name and no partly filled holder is ever built.
     */
    public PocketListViews(@NotNull MaterialToolbar toolBar, @NotNull CollapsingToolbarLayout collapsingToolbarLayout, @NotNull IconView noPocketIconView, @NotNull MaterialTextView noPocketTitleView, @NotNull MaterialTextView noPocketSubtitleView, @NotNull MaterialButton newPocketButton, @NotNull RecyclerView pocketList, @NotNull IconView toolBarRightIconView, @NotNull IconView navigationIconView, @NotNull EdgeCaseView edgeCaseView, @NotNull ProgressBar loading) {
        Intrinsics.checkNotNullParameter(toolBar, "toolBar");
        Intrinsics.checkNotNullParameter(collapsingToolbarLayout, "collapsingToolbarLayout");
        Intrinsics.checkNotNullParameter(noPocketIconView, "noPocketIconView");
        Intrinsics.checkNotNullParameter(noPocketTitleView, "noPocketTitleView");
        Intrinsics.checkNotNullParameter(noPocketSubtitleView, "noPocketSubtitleView");
        Intrinsics.checkNotNullParameter(newPocketButton, "newPocketButton");
        Intrinsics.checkNotNullParameter(pocketList, "pocketList");
        Intrinsics.checkNotNullParameter(toolBarRightIconView, "toolBarRightIconView");
        Intrinsics.checkNotNullParameter(navigationIconView, "navigationIconView");
        Intrinsics.checkNotNullParameter(edgeCaseView, "edgeCaseView");
        Intrinsics.checkNotNullParameter(loading, "loading");
        this.toolbar = toolBar;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.noPocketIcon = noPocketIconView;
        this.noPocketTitle = noPocketTitleView;
        this.noPocketSubtitle = noPocketSubtitleView;
        this.newPocketButton = newPocketButton;
        this.pocketList = pocketList;
        this.toolBarRightIcon = toolBarRightIconView;
        this.navigationIcon = navigationIconView;
        this.edgeCaseView = edgeCaseView;
        this.loading = loading;
    }

    /**
     * Named for the app bar, but it returns the CollapsingToolbarLayout passed as
     * collapsingToolbarLayout, not the MaterialToolbar.
     */
    @NotNull
    public final CollapsingToolbarLayout getAppBar() {
        return this.collapsingToolbar;
    }

    @NotNull
    public final EdgeCaseView getEdgeCaseView() {
        return this.edgeCaseView;
    }

    @NotNull
    public final ProgressBar getLoading() {
        return this.loading;
    }

    @NotNull
    public final IconView getNavigationIcon() {
        return this.navigationIcon;
    }

    @NotNull
    public final MaterialButton getNewPocketButton() {
        return this.newPocketButton;
    }

    /**
     * Returns the noPocketIconView argument; the getter says image where the constructor says
     * icon.
     */
    @NotNull
    public final IconView getNoPocketImage() {
        return this.noPocketIcon;
    }

    @NotNull
    public final MaterialTextView getNoPocketSubtitle() {
        return this.noPocketSubtitle;
    }

    @NotNull
    public final MaterialTextView getNoPocketTitle() {
        return this.noPocketTitle;
    }

    @NotNull
    public final RecyclerView getPocketList() {
        return this.pocketList;
    }

    @NotNull
    public final MaterialToolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * Returns the toolBarRightIconView argument; the capital B in the constructor parameter does
     * not appear in the getter's name.
     */
    @NotNull
    public final IconView getToolbarRightIcon() {
        return this.toolBarRightIcon;
    }
}
