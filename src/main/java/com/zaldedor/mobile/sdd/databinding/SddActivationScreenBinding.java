/*
 * Turns the sdd_activation_screen layout into typed view references: inflate builds the tree and
 * bind looks up each required view by id, returning a populated binding or throwing on the first
 * absent one. The collapsing app bar is not kept as a raw view but wrapped in its own
 * CollapsingToolbarLayoutBinding, so its inner views are reached through that nested object. When
 * built by bind, rootView and root are the same CoordinatorLayout, which getRoot returns.
 */
package com.zaldedor.mobile.sdd.databinding;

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
import com.zaldedor.mobile.sdd.R;
import com.galdalor.android.retail.app.common.databinding.CollapsingToolbarLayoutBinding;
import com.google.android.material.textview.MaterialTextView;

public final class SddActivationScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested binding over the collapsing toolbar view; it is created inside this class's bind before
   * the remaining lookups run.
   */
  @NonNull
  public final CollapsingToolbarLayoutBinding appBar;

  @NonNull
  public final MaterialTextView bankValue;

  @NonNull
  public final MaterialTextView beneficiaryTitle;

  @NonNull
  public final MaterialTextView beneficiaryValue;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast by the caller.
   */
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
  public final CoordinatorLayout root;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Stores the references unchecked; only bind verifies that each view exists.
   */
  public SddActivationScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayoutBinding appBar, @NonNull MaterialTextView bankValue,
      @NonNull MaterialTextView beneficiaryTitle, @NonNull MaterialTextView beneficiaryValue,
      @NonNull View divider, @NonNull FullScreenErrorView errorView,
      @NonNull MaterialTextView ibanValue, @NonNull MaterialTextView paymentTitle,
      @NonNull FrameLayout progress, @NonNull CoordinatorLayout root,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bankValue = bankValue;
    this.beneficiaryTitle = beneficiaryTitle;
    this.beneficiaryValue = beneficiaryValue;
    this.divider = divider;
    this.errorView = errorView;
    this.ibanValue = ibanValue;
    this.paymentTitle = paymentTitle;
    this.progress = progress;
    this.root = root;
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
  public static SddActivationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params come from no container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SddActivationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent for layout params but never attaches; addView below does that,
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sdd_activation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SddActivationScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.collapsingAppBar;
      // Only presence is checked here, so a plain View suffices; the nested binding resolves the
      // toolbar's own children.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before bankValue is looked up, so an exception from this nested bind ends binding
      // without checking any later view.
      CollapsingToolbarLayoutBinding binding_appBar = CollapsingToolbarLayoutBinding.bind(appBar);

      id = R.id.sddActivationBankValue;
      MaterialTextView bankValue = rootView.findViewById(id);
      if (bankValue == null) {
        break missingId;
      }

      id = R.id.sddActivationBeneficiaryTitle;
      MaterialTextView beneficiaryTitle = rootView.findViewById(id);
      if (beneficiaryTitle == null) {
        break missingId;
      }

      id = R.id.sddActivationBeneficiaryValue;
      MaterialTextView beneficiaryValue = rootView.findViewById(id);
      if (beneficiaryValue == null) {
        break missingId;
      }

      id = R.id.sddActivationDivider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sddActivationError;
      FullScreenErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.sddActivationIbanValue;
      MaterialTextView ibanValue = rootView.findViewById(id);
      if (ibanValue == null) {
        break missingId;
      }

      id = R.id.sddActivationPaymentTitle;
      MaterialTextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.sddActivationProgress;
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast leaves id untouched; a root of another type fails with ClassCastException only
      // after the first nine lookups have succeeded.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.sddActivationSubtitle;
      MaterialTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sddActivationTitle;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sddActivationViewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter and passed once more as root, so both
      // fields hold one object.
      return new SddActivationScreenBinding((CoordinatorLayout) rootView, binding_appBar, bankValue,
          beneficiaryTitle, beneficiaryValue, divider, errorView, ibanValue, paymentTitle, progress,
          root, subtitle, title, viewFlipper);
    }
    // id is the last one assigned before the break; a missing sddActivationTitle, for example,
    // leaves R.id.sddActivationTitle here after the first ten lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
