/*
 * Styles a state view as a no-results screen: a tinted search icon, a title and a message taken
 * from theme attributes, and both action views hidden. It holds no state, so the single INSTANCE
 * can serve every view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.design.state.StateView;
import ui.kit.core.design.state.extensions.StateViewExtensionsKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EmptySearchStateStyle extends StateViewRenderer {

    @NotNull
    public static final EmptySearchStateStyle INSTANCE = new EmptySearchStateStyle();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private EmptySearchStateStyle() {
        super();
    }

    private final void hideActions(StateView view) {
        // The hidden actions are GONE, so they take no layout space.
        view.getPrimaryActionView().setVisibility(View.GONE);
        view.getSecondaryActionView().setVisibility(View.GONE);
    }

    @Override
    public void render(@NotNull StateView view) {
        // The check labels the view as a receiver; a null view fails here, before any setter runs.
        Intrinsics.checkNotNullParameter(view, "<this>");
        StateViewExtensionsKt.setIconWithTint(view,
                com.galdalor.android.design.R.attr.iconSearch,
                com.galdalor.android.design.R.attr.stateViewIconColor);
        StateViewExtensionsKt.setTitle(view, com.galdalor.android.design.R.attr.stateViewNoResultsFoundTitle);
        StateViewExtensionsKt.setMessage(view,
                com.galdalor.android.design.R.attr.stateViewNoResultsFoundMessage);
        // Hiding runs on every render, so the buttons are gone even when the same view showed them
        // before.
        hideActions(view);
    }
}
