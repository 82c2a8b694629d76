/*
 * Holds typed references to the views of the own-accounts screen layout so callers need not look
 * up each ID. inflate builds the layout and hands the root to bind, which finds each required
 * child and throws if any is absent. The root must be a CoordinatorLayout because bind casts it to
 * one.
 */
package com.galdalor.android.identity;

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
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.galdalor.android.design.button.BackbaseButton;

public final class OwnAccountsScreenBinding implements ViewBinding {
  /**
   * The view returned by getRoot, which is the same object stored in coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarCompactBinding collapsingAppBar;

  @NonNull
  public final BackbaseButton continueButton;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final RecyclerView accountsList;

  /**
   * Not a child lookup; bind fills this with the root view itself.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private OwnAccountsScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarCompactBinding collapsingAppBar,
      @NonNull BackbaseButton continueButton, @NonNull FullScreenErrorView errorView,
      @NonNull RecyclerView accountsList, @NonNull CoordinatorLayout coordinator,
      @NonNull ViewFlipper viewFlipper, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.collapsingAppBar = collapsingAppBar;
    this.continueButton = continueButton;
    this.errorView = errorView;
    this.accountsList = accountsList;
    this.coordinator = coordinator;
    this.viewFlipper = viewFlipper;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnAccountsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params come from no container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnAccountsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and then added by hand, so that root is
    // always the layout's own top view and can be passed to bind.
    View root = inflater.inflate(com.zaldedor.mobile.sdd.R.layout.sdd_own_accounts_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnAccountsScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed check it names the view that was
    // missing.
    int id;
    // Any break out of this block skips the constructor call and falls through to the error below.
    missingId: {
      id = com.zaldedor.mobile.sdd.R.id.collapsingAppBar;
      View collapsingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingAppBar == null) {
        break missingId;
      }
      // The app bar is an included layout, so it is bound to its own binding class rather than
      // stored as a bare view.
      CollapsingToolbarCompactBinding binding_collapsingAppBar = CollapsingToolbarCompactBinding.bind(collapsingAppBar);

      id = com.zaldedor.mobile.sdd.R.id.sddOwnAccountsContinueButton;
      BackbaseButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.sdd.R.id.sddOwnAccountsError;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.sdd.R.id.sddOwnAccountsList;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      // The root view is reused here instead of searched for, and the cast fails with
      // ClassCastException if the layout's root is a different type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = com.zaldedor.mobile.sdd.R.id.sddOwnAccountsViewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = com.zaldedor.mobile.sdd.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This point is reached only when every required lookup found its view.
      return new OwnAccountsScreenBinding((CoordinatorLayout) rootView, binding_collapsingAppBar,
          continueButton, errorView, accountsList, coordinator, viewFlipper, swipeRefreshLayout);
    }
    // getResourceName turns the stored ID into its resource name, so the message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
