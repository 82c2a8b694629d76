/*
 * Gives callers typed, final references to the views of the details layout: read-only texts such
 * as bank, beneficiary, BIC, IBAN and reference, plus a toolbar, a progress frame, a full-screen
 * error view and a view flipper. inflate loads R.layout.user_details_screen and passes the root to
 * bind. bind checks each required id in turn, then either constructs the binding or throws with
 * the name of the first missing id. containerLayout is the root view itself, not a separate child.
 */
package com.zaldedor.mobile.userprofile.databinding;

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
import com.zaldedor.mobile.userprofile.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class UserDetailsScreenBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout. A root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView userDetailInformation;

  /**
   * Same object as rootView, because bind assigns the cast root to it instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final MaterialTextView userDetailsBankValue;

  @NonNull
  public final MaterialTextView userDetailsBeneficiaryTitle;

  @NonNull
  public final MaterialTextView userDetailsBeneficiaryValue;

  @NonNull
  public final MaterialTextView userDetailsBicValue;

  /**
   * Custom view from the common UI package. bind requires it like every other view, so the layout
   * must declare it with this id and this type. Otherwise the lookup returns null, or the typed
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final FullScreenErrorView userDetailsError;

  @NonNull
  public final MaterialTextView userDetailsIbanValue;

  @NonNull
  public final FrameLayout userDetailsProgress;

  @NonNull
  public final MaterialTextView userDetailsReferenceValue;

  @NonNull
  public final MaterialTextView userDetailsSubtitle;

  @NonNull
  public final ViewFlipper userDetailsViewFlipper;

  /**
   * Keeps each argument unchecked. Only bind guarantees that every view was found, so a direct
   * caller must supply non-null views from this layout.
   */
  public UserDetailsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView userDetailInformation,
      @NonNull ConstraintLayout containerLayout, @NonNull MaterialTextView userDetailsBankValue,
      @NonNull MaterialTextView userDetailsBeneficiaryTitle,
      @NonNull MaterialTextView userDetailsBeneficiaryValue,
      @NonNull MaterialTextView userDetailsBicValue, @NonNull FullScreenErrorView userDetailsError,
      @NonNull MaterialTextView userDetailsIbanValue, @NonNull FrameLayout userDetailsProgress,
      @NonNull MaterialTextView userDetailsReferenceValue,
      @NonNull MaterialTextView userDetailsSubtitle, @NonNull ViewFlipper userDetailsViewFlipper) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.userDetailInformation = userDetailInformation;
    this.containerLayout = containerLayout;
    this.userDetailsBankValue = userDetailsBankValue;
    this.userDetailsBeneficiaryTitle = userDetailsBeneficiaryTitle;
    this.userDetailsBeneficiaryValue = userDetailsBeneficiaryValue;
    this.userDetailsBicValue = userDetailsBicValue;
    this.userDetailsError = userDetailsError;
    this.userDetailsIbanValue = userDetailsIbanValue;
    this.userDetailsProgress = userDetailsProgress;
    this.userDetailsReferenceValue = userDetailsReferenceValue;
    this.userDetailsSubtitle = userDetailsSubtitle;
    this.userDetailsViewFlipper = userDetailsViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params. The
   * caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static UserDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches with addView only on request. parent is still
    // passed so the inflater can build layout params for the root. attachToParent set to true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userDetailInformation;
      MaterialTextView userDetailInformation = rootView.findViewById(id);
      if (userDetailInformation == null) {
        break missingId;
      }

      // Uses the root as containerLayout once the first two lookups have succeeded. A root that is
      // not a ConstraintLayout fails here with a ClassCastException, not with a missing-view
      // message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.userDetailsBankValue;
      MaterialTextView userDetailsBankValue = rootView.findViewById(id);
      if (userDetailsBankValue == null) {
        break missingId;
      }

      id = R.id.userDetailsBeneficiaryTitle;
      MaterialTextView userDetailsBeneficiaryTitle = rootView.findViewById(id);
      if (userDetailsBeneficiaryTitle == null) {
        break missingId;
      }

      id = R.id.userDetailsBeneficiaryValue;
      MaterialTextView userDetailsBeneficiaryValue = rootView.findViewById(id);
      if (userDetailsBeneficiaryValue == null) {
        break missingId;
      }

      id = R.id.userDetailsBicValue;
      MaterialTextView userDetailsBicValue = rootView.findViewById(id);
      if (userDetailsBicValue == null) {
        break missingId;
      }

      id = R.id.userDetailsError;
      FullScreenErrorView userDetailsError = rootView.findViewById(id);
      if (userDetailsError == null) {
        break missingId;
      }

      id = R.id.userDetailsIbanValue;
      MaterialTextView userDetailsIbanValue = rootView.findViewById(id);
      if (userDetailsIbanValue == null) {
        break missingId;
      }

      id = R.id.userDetailsProgress;
      FrameLayout userDetailsProgress = rootView.findViewById(id);
      if (userDetailsProgress == null) {
        break missingId;
      }

      id = R.id.userDetailsReferenceValue;
      MaterialTextView userDetailsReferenceValue = rootView.findViewById(id);
      if (userDetailsReferenceValue == null) {
        break missingId;
      }

      id = R.id.userDetailsSubtitle;
      MaterialTextView userDetailsSubtitle = rootView.findViewById(id);
      if (userDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.userDetailsViewFlipper;
      ViewFlipper userDetailsViewFlipper = rootView.findViewById(id);
      if (userDetailsViewFlipper == null) {
        break missingId;
      }

      return new UserDetailsScreenBinding((ConstraintLayout) rootView, toolbar,
          userDetailInformation, containerLayout, userDetailsBankValue, userDetailsBeneficiaryTitle,
          userDetailsBeneficiaryValue, userDetailsBicValue, userDetailsError, userDetailsIbanValue,
          userDetailsProgress, userDetailsReferenceValue, userDetailsSubtitle,
          userDetailsViewFlipper);
    }
    // Runs only after a break. The resource name has the package:type/entry form, for example
    // <package>:id/userDetailsError, so the message identifies the layout id and not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
