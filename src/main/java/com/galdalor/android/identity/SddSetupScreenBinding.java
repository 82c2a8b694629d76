/*
 * Binds the sdd_setup_screen layout: inflate() inflates it and hands the root to bind(). bind()
 * looks up six child views by ID and keeps them in final fields next to the root
 * CoordinatorLayout. It fails as soon as one child is missing, throwing a NullPointerException
 * that names the missing ID's resource. The instance only holds references and does no work of its
 * own.
 */
package com.galdalor.android.identity;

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
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;

public final class SddSetupScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * This field is found under the ID accountOverviewProgress, not under an ID named after the
     * field.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FullScreenErrorView sddSetupError;
    @NonNull
    public final FrameLayout sddSetupFullScreenProgress;
    @NonNull
    public final RecyclerView sddSetupList;
    @NonNull
    public final ViewFlipper sddSetupViewFlipper;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private SddSetupScreenBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ProgressBar progressBar, @NonNull FullScreenErrorView fullScreenErrorView, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull ViewFlipper viewFlipper, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = coordinatorLayout;
        this.progressBar = progressBar;
        this.sddSetupError = fullScreenErrorView;
        this.sddSetupFullScreenProgress = frameLayout;
        this.sddSetupList = recyclerView;
        this.sddSetupViewFlipper = viewFlipper;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static SddSetupScreenBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's ID and the exception at the end names it; for example, a missing sddSetupList
        // yields its resource name. Lookups run in this fixed order, so only the first missing
        // view is reported.
        int id = com.zaldedor.mobile.sdd.R.id.accountOverviewProgress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = com.zaldedor.mobile.sdd.R.id.sddSetupError;
            FullScreenErrorView fullScreenErrorView = (FullScreenErrorView) ViewBindings.findChildViewById(view, id);
            if (fullScreenErrorView != null) {
                id = com.zaldedor.mobile.sdd.R.id.sddSetupFullScreenProgress;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = com.zaldedor.mobile.sdd.R.id.sddSetupList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = com.zaldedor.mobile.sdd.R.id.sddSetupViewFlipper;
                        ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, id);
                        if (viewFlipper != null) {
                            id = com.zaldedor.mobile.sdd.R.id.swipeRefreshLayout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                            if (swipeRefreshLayout != null) {
                                // The root is cast to CoordinatorLayout, so binding a view of any
                                // other type throws ClassCastException.
                                return new SddSetupScreenBinding((CoordinatorLayout) view, progressBar, fullScreenErrorView, frameLayout, recyclerView, viewFlipper, swipeRefreshLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SddSetupScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater cannot build layout params for the root from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SddSetupScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attachToRoot false and then added by hand when attachToParent is true. When
        // attachToParent is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(com.zaldedor.mobile.sdd.R.layout.sdd_setup_screen, viewGroup, false);
        // The inflate call above still received viewGroup, which LayoutInflater uses to build the
        // root's layout params for that parent; addView then attaches the view with them.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
