/*
 * Gives typed access to the account_overview_screen layout. It covers the state flipper with its
 * progress and error views, the credit summary texts in full and collapsed forms, the header's
 * motion layout and background stub, the search controls, and the pull-to-refresh list of
 * transactions. inflate delegates to bind, which resolves every view in a fixed order and throws
 * naming the first one missing. Alias getters below return several fields under other names. Each
 * alias returns the stored field, so the alias and the field give the same instance.
 */
package com.zaldedor.mobile.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.transactions.R;

public final class AccountOverviewScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FullScreenErrorView accountOverviewError;

  @NonNull
  public final ProgressBar accountOverviewProgress;

  /**
   * Not looked up by id; bind passes the root cast to FrameLayout, so rootLayout and rootView are
   * one object.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ViewFlipper accountOverviewStateFlipper;

  @NonNull
  public final TextView availableCredit;

  @NonNull
  public final TextView availableCreditCollapsed;

  @NonNull
  public final TextView availableCreditLabel;

  @NonNull
  public final TextView availableCreditLabelCollapsed;

  /**
   * The FrameLayout found by R.id.backgroundStub. The ViewStub itself is the separate
   * backgroundStubInner field below.
   */
  @NonNull
  public final FrameLayout backgroundStub;

  /**
   * Captured before the stub is inflated. Once a ViewStub inflates, it removes itself from its
   * parent. After that, this field still points at the detached stub, and a later bind on the same
   * tree cannot find it.
   */
  @NonNull
  public final ViewStub backgroundStubInner;

  @NonNull
  public final TextView creditLimit;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final FrameLayout headerBackground;

  @NonNull
  public final MotionLayout headerMotionLayout;

  @NonNull
  public final TextView minimumAmount;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final TextView searchClose;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  public AccountOverviewScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FullScreenErrorView accountOverviewError,
      @NonNull ProgressBar accountOverviewProgress, @NonNull FrameLayout rootLayout,
      @NonNull ViewFlipper accountOverviewStateFlipper, @NonNull TextView availableCredit,
      @NonNull TextView availableCreditCollapsed, @NonNull TextView availableCreditLabel,
      @NonNull TextView availableCreditLabelCollapsed, @NonNull FrameLayout backgroundStub,
      @NonNull ViewStub backgroundStubInner, @NonNull TextView creditLimit,
      @NonNull TextView dueDate, @NonNull FrameLayout headerBackground,
      @NonNull MotionLayout headerMotionLayout, @NonNull TextView minimumAmount,
      @NonNull EditText searchBox, @NonNull ImageButton searchButton,
      @NonNull ImageButton searchClear, @NonNull TextView searchClose,
      @NonNull LinearLayout searchContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView transactionsRecyclerView) {
    this.rootView = rootView;
    this.accountOverviewError = accountOverviewError;
    this.accountOverviewProgress = accountOverviewProgress;
    this.rootLayout = rootLayout;
    this.accountOverviewStateFlipper = accountOverviewStateFlipper;
    this.availableCredit = availableCredit;
    this.availableCreditCollapsed = availableCreditCollapsed;
    this.availableCreditLabel = availableCreditLabel;
    this.availableCreditLabelCollapsed = availableCreditLabelCollapsed;
    this.backgroundStub = backgroundStub;
    this.backgroundStubInner = backgroundStubInner;
    this.creditLimit = creditLimit;
    this.dueDate = dueDate;
    this.headerBackground = headerBackground;
    this.headerMotionLayout = headerMotionLayout;
    this.minimumAmount = minimumAmount;
    this.searchBox = searchBox;
    this.searchButton = searchButton;
    this.searchClear = searchClear;
    this.searchClose = searchClose;
    this.searchContainer = searchContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transactionsRecyclerView = transactionsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  // The names AccountOverviewScreen reads these views by.

  @NonNull
  public ViewFlipper getViewFlipper() {
    return accountOverviewStateFlipper;
  }

  @NonNull
  public FullScreenErrorView getErrorView() {
    return accountOverviewError;
  }

  @NonNull
  public ImageButton getSearchBtn() {
    return searchButton;
  }

  @NonNull
  public SwipeRefreshLayout getSwipeRefresh() {
    return swipeRefreshLayout;
  }

  @NonNull
  public ViewStub getStub() {
    // Returns the inner ViewStub, not the backgroundStub frame that shares the name.
    return backgroundStubInner;
  }

  @NonNull
  public FrameLayout getStatusBarContainer() {
    // Maps to headerBackground, the FrameLayout found by R.id.headerBackground.
    return headerBackground;
  }

  @NonNull
  public TextView getBalanceText() {
    // The expanded available-credit text. getBalanceCopy below returns its collapsed counterpart,
    // availableCreditCollapsed.
    return availableCredit;
  }

  @NonNull
  public TextView getBalanceCopy() {
    return availableCreditCollapsed;
  }

  @NonNull
  public TextView getCreditLimitText() {
    return creditLimit;
  }

  @NonNull
  public TextView getMinimumDueText() {
    // Maps to minimumAmount; no field is named after minimum due.
    return minimumAmount;
  }

  @NonNull
  public TextView getDueDateText() {
    return dueDate;
  }

  @NonNull
  public static AccountOverviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountOverviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false and the add is done manually, so bind receives the
    // layout's own root. Asking to attach with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.account_overview_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountOverviewScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      // Lookups follow this fixed order, so when several views are missing only the first is
      // reported, e.g. accountOverviewError before searchBox.
      id = R.id.accountOverviewError;
      FullScreenErrorView accountOverviewError = rootView.findViewById(id);
      if (accountOverviewError == null) {
        break missingId;
      }

      id = R.id.accountOverviewProgress;
      ProgressBar accountOverviewProgress = rootView.findViewById(id);
      if (accountOverviewProgress == null) {
        break missingId;
      }

      // The root is cast only after the error and progress lookups pass. A root that is not a
      // FrameLayout but has those two views throws ClassCastException here; if either view is
      // absent, the missing-view message comes first.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.accountOverviewStateFlipper;
      ViewFlipper accountOverviewStateFlipper = rootView.findViewById(id);
      if (accountOverviewStateFlipper == null) {
        break missingId;
      }

      id = R.id.availableCredit;
      TextView availableCredit = rootView.findViewById(id);
      if (availableCredit == null) {
        break missingId;
      }

      id = R.id.availableCreditCollapsed;
      TextView availableCreditCollapsed = rootView.findViewById(id);
      if (availableCreditCollapsed == null) {
        break missingId;
      }

      id = R.id.availableCreditLabel;
      TextView availableCreditLabel = rootView.findViewById(id);
      if (availableCreditLabel == null) {
        break missingId;
      }

      id = R.id.availableCreditLabelCollapsed;
      TextView availableCreditLabelCollapsed = rootView.findViewById(id);
      if (availableCreditLabelCollapsed == null) {
        break missingId;
      }

      id = R.id.backgroundStub;
      FrameLayout backgroundStub = rootView.findViewById(id);
      if (backgroundStub == null) {
        break missingId;
      }

      // If the stub has already been inflated, it is no longer in the tree and bind stops here
      // with the missing-view error.
      id = R.id.backgroundStubInner;
      ViewStub backgroundStubInner = rootView.findViewById(id);
      if (backgroundStubInner == null) {
        break missingId;
      }

      id = R.id.creditLimit;
      TextView creditLimit = rootView.findViewById(id);
      if (creditLimit == null) {
        break missingId;
      }

      id = R.id.dueDate;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      FrameLayout headerBackground = rootView.findViewById(id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.headerMotionLayout;
      MotionLayout headerMotionLayout = rootView.findViewById(id);
      if (headerMotionLayout == null) {
        break missingId;
      }

      id = R.id.minimumAmount;
      TextView minimumAmount = rootView.findViewById(id);
      if (minimumAmount == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      // Looked up under R.id.searchBtn, although the field is named searchButton; getSearchBtn
      // returns it.
      id = R.id.searchBtn;
      ImageButton searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchClear;
      ImageButton searchClear = rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.searchClose;
      TextView searchClose = rootView.findViewById(id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.transactionsRecyclerView;
      RecyclerView transactionsRecyclerView = rootView.findViewById(id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in rootLayout.
      return new AccountOverviewScreenBinding((FrameLayout) rootView, accountOverviewError,
          accountOverviewProgress, rootLayout, accountOverviewStateFlipper, availableCredit,
          availableCreditCollapsed, availableCreditLabel, availableCreditLabelCollapsed,
          backgroundStub, backgroundStubInner, creditLimit, dueDate, headerBackground,
          headerMotionLayout, minimumAmount, searchBox, searchButton, searchClear, searchClose,
          searchContainer, swipeRefreshLayout, transactionsRecyclerView);
    }
    // Turns the integer id left by the failed step into its package:type/entry name for the
    // message, e.g. one ending in id/transactionsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
