/*
 * Binds the activation screen layout to typed view fields: inflate creates the layout and hands
 * its root to bind, which looks up each required child by id and builds the binding only when
 * every child is present. The root must be a CoordinatorLayout, and it serves both as the returned
 * root and as the container field. The collapsing app bar child is wrapped in its own nested
 * binding. The private constructor assigns every field once.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.sct.R;
import com.google.android.material.textview.MaterialTextView;

public final class SctActivationBinding implements ViewBinding {
  /**
   * This is the same object as container and is kept separately to back getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarCompactBinding collapsingAppBar;

  @NonNull
  public final MaterialTextView bankValue;

  @NonNull
  public final MaterialTextView beneficiaryTitle;

  @NonNull
  public final MaterialTextView beneficiaryValue;

  /**
   * Set from the cast root view rather than a child lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final MaterialTextView ibanValue;

  @NonNull
  public final MaterialTextView paymentTitle;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ViewFlipper viewFlipper;

  private SctActivationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarCompactBinding collapsingAppBar,
      @NonNull MaterialTextView bankValue, @NonNull MaterialTextView beneficiaryTitle,
      @NonNull MaterialTextView beneficiaryValue, @NonNull View divider,
      @NonNull FullScreenErrorView errorView, @NonNull MaterialTextView ibanValue,
      @NonNull MaterialTextView paymentTitle, @NonNull FrameLayout progress,
      @NonNull CoordinatorLayout container, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.collapsingAppBar = collapsingAppBar;
    this.bankValue = bankValue;
    this.beneficiaryTitle = beneficiaryTitle;
    this.beneficiaryValue = beneficiaryValue;
    this.divider = divider;
    this.errorView = errorView;
    this.ibanValue = ibanValue;
    this.paymentTitle = paymentTitle;
    this.progress = progress;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SctActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the XML root's layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SctActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching was requested, then adds the root by
    // hand; this way inflate returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.sct_activation_screen, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SctActivationBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so the failure path after the labelled
    // block can name the missing one.
    int id;
    // Any missing child breaks out of this block, so reaching the code after it always means a
    // lookup failed.
    missingId: {
      id = R.id.collapsingAppBar;
      View collapsingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingAppBar != null) {
        // Unlike the other children, the app bar is wrapped in its nested binding before the
        // remaining lookups run.
        CollapsingToolbarCompactBinding binding_collapsingAppBar = CollapsingToolbarCompactBinding.bind(collapsingAppBar);
        id = R.id.sctActivationBankValue;
        MaterialTextView bankValue = ViewBindings.findChildViewById(rootView, id);
        if (bankValue == null) {
          break missingId;
        }

        id = R.id.sctActivationBeneficiaryTitle;
        MaterialTextView beneficiaryTitle = ViewBindings.findChildViewById(rootView, id);
        if (beneficiaryTitle == null) {
          break missingId;
        }

        id = R.id.sctActivationBeneficiaryValue;
        MaterialTextView beneficiaryValue = ViewBindings.findChildViewById(rootView, id);
        if (beneficiaryValue == null) {
          break missingId;
        }

        id = R.id.sctActivationDivider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        id = R.id.sctActivationError;
        FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) {
          break missingId;
        }

        id = R.id.sctActivationIbanValue;
        MaterialTextView ibanValue = ViewBindings.findChildViewById(rootView, id);
        if (ibanValue == null) {
          break missingId;
        }

        id = R.id.sctActivationPaymentTitle;
        MaterialTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
        if (paymentTitle == null) {
          break missingId;
        }

        id = R.id.sctActivationProgress;
        FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
          break missingId;
        }

        // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
        // ClassCastException here instead of the missing-view error.
        CoordinatorLayout container = (CoordinatorLayout) rootView;

        id = R.id.sctActivationSubtitle;
        MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
          break missingId;
        }

        id = R.id.sctActivationTitle;
        MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.sctActivationViewFlipper;
        ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
        if (viewFlipper == null) {
          break missingId;
        }

        // Reached only when every lookup succeeded; the root is passed both as rootView and as
        // container.
        return new SctActivationBinding((CoordinatorLayout) rootView, binding_collapsingAppBar,
            bankValue, beneficiaryTitle, beneficiaryValue, divider, errorView, ibanValue,
            paymentTitle, progress, container, subtitle, title, viewFlipper);
      }
    }
    // For example, if the divider lookup fails, id still holds the divider id, and the message
    // names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
