/*
 * Binds the own accounts screen layout to typed fields. inflate builds the tree from the layout
 * resource, and bind looks up each child by ID, including an app bar container that gets its own
 * binding object from CollapsingToolbarLayoutBinding.bind. The root must be a CoordinatorLayout,
 * and it fills both rootView and contentLayout. The first absent ID ends binding with an exception
 * that names it.
 */
package com.zaldedor.mobile.sdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.sdd.R;
import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.retail.app.common.databinding.CollapsingToolbarLayoutBinding;

public final class SddOwnAccountsScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * A nested binding rather than a view: bind finds the container by ID and wraps it, so the app
     * bar's inner views are reached through this object.
     */
    @NonNull
    public final CollapsingToolbarLayoutBinding collapsingAppBar;

    @NonNull
    public final BackbaseButton continueButton;

    @NonNull
    public final FullScreenErrorView errorView;

    @NonNull
    public final RecyclerView accountsList;

    /**
     * Set to the root view itself and not found by ID, so it is the same object as rootView.
     */
    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SddOwnAccountsScreenBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CollapsingToolbarLayoutBinding collapsingAppBar,
            @NonNull BackbaseButton continueButton, @NonNull FullScreenErrorView errorView,
            @NonNull RecyclerView accountsList, @NonNull CoordinatorLayout contentLayout,
            @NonNull ViewFlipper viewFlipper, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.collapsingAppBar = collapsingAppBar;
        this.continueButton = continueButton;
        this.errorView = errorView;
        this.accountsList = accountsList;
        this.contentLayout = contentLayout;
        this.viewFlipper = viewFlipper;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SddOwnAccountsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SddOwnAccountsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the addView call below; the parent only shapes the layout
        // parameters.
        View root = inflater.inflate(R.layout.sdd_own_accounts_screen, parent, false);
        // attachToParent may be true only with a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SddOwnAccountsScreenBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks to the throw below with id still set to the ID just tried. For
        // example, a missing sddOwnAccountsList leaves id at that value, and the flipper and swipe
        // layout are not checked.
        missingId: {
            id = R.id.collapsingAppBar;
            View collapsingAppBar = rootView.findViewById(id);
            if (collapsingAppBar == null) {
                break missingId;
            }
            // The container is wrapped only after its null check, so the nested bind never gets
            // null, and it runs before any of the lookups that follow.
            CollapsingToolbarLayoutBinding binding_collapsingAppBar = CollapsingToolbarLayoutBinding.bind(collapsingAppBar);

            id = R.id.sddOwnAccountsContinueButton;
            BackbaseButton continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.sddOwnAccountsError;
            FullScreenErrorView errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.sddOwnAccountsList;
            RecyclerView accountsList = rootView.findViewById(id);
            if (accountsList == null) {
                break missingId;
            }

            // The root is cast before the last two lookups, so a root that is not a
            // CoordinatorLayout fails with a ClassCastException before the flipper and swipe
            // layout are checked.
            CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

            id = R.id.sddOwnAccountsViewFlipper;
            ViewFlipper viewFlipper = rootView.findViewById(id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new SddOwnAccountsScreenBinding((CoordinatorLayout) rootView,
                    binding_collapsingAppBar, continueButton, errorView, accountsList,
                    contentLayout, viewFlipper, swipeRefreshLayout);
        }
        // Resolves the numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
