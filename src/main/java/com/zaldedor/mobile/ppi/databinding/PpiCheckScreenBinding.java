/*
 * Binds the views of the ppi_check_screen layout: an error view, a progress frame, a view flipper
 * and a toolbar, all inside a ConstraintLayout root. bind resolves four children by id in order,
 * reuses the root itself as the content container, and throws an exception naming the first id it
 * cannot find. inflate and bind are the entry points, and the constructor only stores the
 * references it receives.
 */
package com.zaldedor.mobile.ppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.ppi.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A {@link ViewBinding} class which represents the <code>ppi_check_screen.xml</code> layout.
 */
public final class PpiCheckScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FullScreenErrorView errorView;

    @NonNull
    public final FrameLayout progress;

    /**
     * This is the same object as root, because bind assigns the cast root view to both fields.
     */
    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The constructor does no lookups or checks; callers outside bind must supply views that
     * already satisfy the non-null contract.
     */
    public PpiCheckScreenBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FullScreenErrorView errorView,
        @NonNull FrameLayout progress,
        @NonNull ConstraintLayout contentContainer,
        @NonNull ViewFlipper viewFlipper,
        @NonNull MaterialToolbar toolbar
    ) {
        this.root = rootView;
        this.errorView = errorView;
        this.progress = progress;
        this.contentContainer = contentContainer;
        this.viewFlipper = viewFlipper;
        this.toolbar = toolbar;
    }

    /**
     * The return type is narrowed to ConstraintLayout, so constraint-specific calls on the root
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PpiCheckScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpiCheckScreenBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout params here. Attachment happens below, and it requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ppi_check_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpiCheckScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names and ids differ in this method: errorView is found under ppiError,
            // progress under ppiProgress, and viewFlipper under ppiViewFlippper. Renaming a layout
            // id therefore means editing the matching lookup here.
            id = R.id.ppiError;
            FullScreenErrorView errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.ppiProgress;
            FrameLayout progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // This value comes from the root rather than a lookup, so it can never trigger the
            // missing-id branch. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout contentContainer = (ConstraintLayout) rootView;

            id = R.id.ppiViewFlippper;
            ViewFlipper viewFlipper = rootView.findViewById(id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new PpiCheckScreenBinding((ConstraintLayout) rootView, errorView, progress,
                contentContainer, viewFlipper, toolbar);
        }
        // id holds whichever of the four lookups returned null first, and getResourceName converts
        // it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
