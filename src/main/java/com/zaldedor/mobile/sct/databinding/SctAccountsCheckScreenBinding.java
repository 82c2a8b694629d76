package com.zaldedor.mobile.sct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.sct.R;

public final class SctAccountsCheckScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FullScreenErrorView accountsError;

  @NonNull
  public final FrameLayout accountsProgress;

  @NonNull
  public final ViewFlipper accountsViewFlipper;

  /**
   * Same object as rootView, exposed under a second name; bind casts the root once for each field.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  public SctAccountsCheckScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FullScreenErrorView accountsError, @NonNull FrameLayout accountsProgress,
      @NonNull ViewFlipper accountsViewFlipper, @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.accountsError = accountsError;
    this.accountsProgress = accountsProgress;
    this.accountsViewFlipper = accountsViewFlipper;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SctAccountsCheckScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SctAccountsCheckScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sct_accounts_check_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SctAccountsCheckScreenBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The layout ids carry a prefix the field names drop, so the field accountsError is found
      // under sctAccountsError.
      id = R.id.sctAccountsError;
      FullScreenErrorView accountsError = rootView.findViewById(id);
      if (accountsError == null) {
        break missingId;
      }

      // Typed as a plain FrameLayout, so any layout used as the progress container must be a
      // FrameLayout or one of its subclasses.
      id = R.id.sctAccountsProgress;
      FrameLayout accountsProgress = rootView.findViewById(id);
      if (accountsProgress == null) {
        break missingId;
      }

      id = R.id.sctAccountsViewFlipper;
      ViewFlipper accountsViewFlipper = rootView.findViewById(id);
      if (accountsViewFlipper == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never be missing. The cast
      // comes after all lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only when the three views were found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      return new SctAccountsCheckScreenBinding((CoordinatorLayout) rootView, accountsError,
          accountsProgress, accountsViewFlipper, coordinator);
    }
    // Reached only by a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
