/*
 * Binds the setup screen layout to typed fields. inflate builds the tree from the layout resource,
 * and bind looks up each child by ID, wrapping the app bar container in its own
 * CollapsingToolbarLayoutBinding. The root must be a CoordinatorLayout, and it is cast only after
 * every lookup succeeds. The first absent ID ends binding with an exception that names it, and
 * callers reach the views through the fields and getRoot.
 */
package com.zaldedor.mobile.sdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.sdd.R;
import com.galdalor.android.retail.app.common.databinding.CollapsingToolbarLayoutBinding;

public final class SddSetupScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Filled from the ID accountOverviewProgress, so the layout must contain a view with that ID
     * for binding to succeed.
     */
    @NonNull
    public final ProgressBar progress;

    /**
     * Holds a nested binding, not a view: bind wraps the container found by ID, and the inner app
     * bar views are reached through it.
     */
    @NonNull
    public final CollapsingToolbarLayoutBinding collapsingAppBar;

    @NonNull
    public final FullScreenErrorView errorView;

    @NonNull
    public final FrameLayout fullScreenProgress;

    @NonNull
    public final RecyclerView setupList;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SddSetupScreenBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ProgressBar progress,
            @NonNull CollapsingToolbarLayoutBinding collapsingAppBar,
            @NonNull FullScreenErrorView errorView, @NonNull FrameLayout fullScreenProgress,
            @NonNull RecyclerView setupList, @NonNull ViewFlipper viewFlipper,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.progress = progress;
        this.collapsingAppBar = collapsingAppBar;
        this.errorView = errorView;
        this.fullScreenProgress = fullScreenProgress;
        this.setupList = setupList;
        this.viewFlipper = viewFlipper;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SddSetupScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SddSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters; attaching is always done by the addView
        // below.
        View root = inflater.inflate(R.layout.sdd_setup_screen, parent, false);
        // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SddSetupScreenBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // On any failed lookup the break skips to the throw below, with id holding the ID just
        // tried. The progress bar is looked up first, so if accountOverviewProgress is absent it
        // is reported and no other view is checked.
        missingId: {
            id = R.id.accountOverviewProgress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.collapsingAppBar;
            View collapsingAppBar = rootView.findViewById(id);
            if (collapsingAppBar == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so the nested bind is never given null,
            // and it runs before the error view and the later lookups.
            CollapsingToolbarLayoutBinding binding_collapsingAppBar = CollapsingToolbarLayoutBinding.bind(collapsingAppBar);

            id = R.id.sddSetupError;
            FullScreenErrorView errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.sddSetupFullScreenProgress;
            FrameLayout fullScreenProgress = rootView.findViewById(id);
            if (fullScreenProgress == null) {
                break missingId;
            }

            id = R.id.sddSetupList;
            RecyclerView setupList = rootView.findViewById(id);
            if (setupList == null) {
                break missingId;
            }

            id = R.id.sddSetupViewFlipper;
            ViewFlipper viewFlipper = rootView.findViewById(id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a root that is not a CoordinatorLayout fails
            // here with a ClassCastException, not with the missing-view message.
            return new SddSetupScreenBinding((CoordinatorLayout) rootView, progress,
                    binding_collapsingAppBar, errorView, fullScreenProgress, setupList, viewFlipper,
                    swipeRefreshLayout);
        }
        // Turns the numeric ID into a resource name so the exception text names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
