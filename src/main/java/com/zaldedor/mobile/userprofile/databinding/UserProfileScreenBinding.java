/*
 * Holds typed references to the user_profile_screen views, all under a root ConstraintLayout: a
 * toolbar, four InfoView fields for address, email, landline and mobile, a FullScreenErrorView, a
 * progress FrameLayout and a ViewFlipper. The inflate methods build the layout and pass its root
 * to bind. bind finds each child by ID and throws, naming the first one that is missing. The root
 * is stored both as rootView and as contentLayout, so those two fields are the same object.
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
import com.zaldedor.mobile.userprofile.widget.InfoView;
import com.google.android.material.appbar.MaterialToolbar;

public final class UserProfileScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InfoView addressInfo;

  /**
   * Holds the root view itself, the same object as rootView, rather than a separate child found by
   * ID.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final InfoView emailInfo;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final InfoView landlineInfo;

  @NonNull
  public final InfoView mobileInfo;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Parameters come in a different order from the field declarations, with toolbar second and
   * contentLayout near the end; direct callers must follow this parameter order.
   */
  public UserProfileScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull InfoView addressInfo,
      @NonNull InfoView emailInfo, @NonNull FullScreenErrorView errorView,
      @NonNull InfoView landlineInfo, @NonNull InfoView mobileInfo,
      @NonNull FrameLayout progressLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.addressInfo = addressInfo;
    this.emailInfo = emailInfo;
    this.errorView = errorView;
    this.landlineInfo = landlineInfo;
    this.mobileInfo = mobileInfo;
    this.progressLayout = progressLayout;
    this.contentLayout = contentLayout;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the screen's own ConstraintLayout. A given
    // parent only supplies layout params until addView runs, and attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.user_profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order starting with toolbar, and id is assigned before each search. A
    // break therefore leaves id on the first missing ID: if both the email and mobile views are
    // absent, the message names userProfileEmail.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userProfileAddress;
      InfoView addressInfo = rootView.findViewById(id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.userProfileEmail;
      InfoView emailInfo = rootView.findViewById(id);
      if (emailInfo == null) {
        break missingId;
      }

      id = R.id.userProfileError;
      FullScreenErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.userProfileLandline;
      InfoView landlineInfo = rootView.findViewById(id);
      if (landlineInfo == null) {
        break missingId;
      }

      id = R.id.userProfileMobile;
      InfoView mobileInfo = rootView.findViewById(id);
      if (mobileInfo == null) {
        break missingId;
      }

      id = R.id.userProfileProgress;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      // No lookup happens here: contentLayout is the root cast to ConstraintLayout, and any other
      // root type throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.userProfileViewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as the binding root and once as the contentLayout
      // field.
      return new UserProfileScreenBinding(contentLayout, toolbar, addressInfo, emailInfo,
          errorView, landlineInfo, mobileInfo, progressLayout, contentLayout, viewFlipper);
    }
    // getResourceName gives a readable name for the failed ID, so the exception says which view
    // the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
