/*
 * Binds the views of the ppi_check_screen layout to typed fields. inflate loads the layout and
 * hands its root to bind, which looks up each required child by ID and throws if any is missing.
 * The root must itself be a ConstraintLayout and also serves as contentLayout. Callers reach the
 * error view, progress container, view flipper and toolbar through the public fields, and the root
 * through getRoot.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.ppi.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class PpiCheckScreenBinding implements ViewBinding {
    @NonNull
    public final FullScreenErrorView errorView;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ViewFlipper viewFlipper;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so instances come only from bind, which has already null-checked every view.
     */
    private PpiCheckScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FullScreenErrorView errorView, @NonNull FrameLayout progressContainer, @NonNull ConstraintLayout contentLayout, @NonNull ViewFlipper viewFlipper, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.progressContainer = progressContainer;
        this.contentLayout = contentLayout;
        this.viewFlipper = viewFlipper;
        this.toolbar = toolbar;
    }

    @NonNull
    public static PpiCheckScreenBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup returns null the exception below
        // names the ID that failed. Lookups run in the order error view, progress, flipper,
        // toolbar, and stop at the first miss.
        int id = R.id.ppiError;
        FullScreenErrorView errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
        if (errorView != null) {
            id = R.id.ppiProgress;
            FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressContainer != null) {
                // The root is cast rather than looked up, so contentLayout and rootView are the
                // same object; a root that is not a ConstraintLayout throws ClassCastException
                // here.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                id = R.id.ppiViewFlippper;
                ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
                if (viewFlipper != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new PpiCheckScreenBinding((ConstraintLayout) rootView, errorView, progressContainer, contentLayout, viewFlipper, toolbar);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PpiCheckScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpiCheckScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the root by hand, so bind receives the layout's
        // own root rather than the parent. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.ppi_check_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
