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
import com.galdalor.android.retail.app.common.databinding.CollapsingToolbarLayoutBinding;
import com.google.android.material.textview.MaterialTextView;

public final class SctActivationScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Binding of the included app bar layout; bind fails inside it if one of that layout's own
   * required views is absent.
   */
  @NonNull
  public final CollapsingToolbarLayoutBinding collapsingAppBar;

  @NonNull
  public final MaterialTextView bankValue;

  @NonNull
  public final MaterialTextView beneficiaryTitle;

  @NonNull
  public final MaterialTextView beneficiaryValue;

  /**
   * Plain View, so the divider's concrete type in the layout can change freely.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FullScreenErrorView activationError;

  @NonNull
  public final MaterialTextView ibanValue;

  @NonNull
  public final MaterialTextView paymentTitle;

  @NonNull
  public final FrameLayout progress;

  /**
   * The same object as rootView; both fields hold the cast root.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ViewFlipper viewFlipper;

  public SctActivationScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayoutBinding collapsingAppBar,
      @NonNull MaterialTextView bankValue, @NonNull MaterialTextView beneficiaryTitle,
      @NonNull MaterialTextView beneficiaryValue, @NonNull View divider,
      @NonNull FullScreenErrorView activationError, @NonNull MaterialTextView ibanValue,
      @NonNull MaterialTextView paymentTitle, @NonNull FrameLayout progress,
      @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.collapsingAppBar = collapsingAppBar;
    this.bankValue = bankValue;
    this.beneficiaryTitle = beneficiaryTitle;
    this.beneficiaryValue = beneficiaryValue;
    this.divider = divider;
    this.activationError = activationError;
    this.ibanValue = ibanValue;
    this.paymentTitle = paymentTitle;
    this.progress = progress;
    this.coordinator = coordinator;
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
  public static SctActivationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SctActivationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sct_activation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SctActivationScreenBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The app bar include is looked up as a plain View so its own binding, not this class,
      // decides which inner views it needs and their types.
      id = R.id.collapsingAppBar;
      View collapsingAppBar = rootView.findViewById(id);
      if (collapsingAppBar == null) {
        break missingId;
      }
      // Runs before any other lookup here, so an incomplete app bar is reported by the nested
      // binding even if views of this screen are also missing.
      CollapsingToolbarLayoutBinding binding_collapsingAppBar = CollapsingToolbarLayoutBinding.bind(collapsingAppBar);

      id = R.id.sctActivationBankValue;
      MaterialTextView bankValue = rootView.findViewById(id);
      if (bankValue == null) {
        break missingId;
      }

      id = R.id.sctActivationBeneficiaryTitle;
      MaterialTextView beneficiaryTitle = rootView.findViewById(id);
      if (beneficiaryTitle == null) {
        break missingId;
      }

      id = R.id.sctActivationBeneficiaryValue;
      MaterialTextView beneficiaryValue = rootView.findViewById(id);
      if (beneficiaryValue == null) {
        break missingId;
      }

      id = R.id.sctActivationDivider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sctActivationError;
      FullScreenErrorView activationError = rootView.findViewById(id);
      if (activationError == null) {
        break missingId;
      }

      id = R.id.sctActivationIbanValue;
      MaterialTextView ibanValue = rootView.findViewById(id);
      if (ibanValue == null) {
        break missingId;
      }

      id = R.id.sctActivationPaymentTitle;
      MaterialTextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.sctActivationProgress;
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast here, between the progress and subtitle lookups. A root that is not a
      // CoordinatorLayout throws ClassCastException at this point. That happens even when
      // subtitle, title or the flipper would also be missing, so those ids are never reported.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.sctActivationSubtitle;
      MaterialTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sctActivationTitle;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sctActivationViewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as coordinator, so getRoot and the
      // coordinator field return the same view.
      return new SctActivationScreenBinding(coordinator, binding_collapsingAppBar, bankValue,
          beneficiaryTitle, beneficiaryValue, divider, activationError, ibanValue, paymentTitle,
          progress, coordinator, subtitle, title, viewFlipper);
    }
    // Only a break reaches here, with id set to the first view not found, e.g.
    // R.id.sctActivationTitle when that text view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
