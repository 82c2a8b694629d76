/*
 * Gives callers typed, final references to the views of the phone form layout: a toolbar, several
 * title texts, a countries input, the value input, a progress frame and a view flipper. inflate
 * loads R.layout.user_phone_form_screen and hands the root to bind. bind looks up each required
 * view by id, then either constructs the binding or throws with the resource name of the first
 * view it could not find. containerLayout is the root view itself, so it and getRoot() return the
 * same ConstraintLayout.
 */
package com.zaldedor.mobile.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.userprofile.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UserPhoneFormScreenBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to ConstraintLayout. A root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView userProfileCategoryTitle;

  @NonNull
  public final TextInputLayout userProfileContent;

  @NonNull
  public final AppCompatTextView userProfileContentTitle;

  @NonNull
  public final TextInputLayout userProfileCountries;

  @NonNull
  public final AppCompatTextView userProfilePhoneTitle;

  @NonNull
  public final FrameLayout userProfileProgress;

  /**
   * Taken from the root, not from an id lookup, so it refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextInputEditText userProfileValue;

  @NonNull
  public final ViewFlipper userProfileViewFlipper;

  /**
   * Keeps each argument without checks. bind is the path that ensures all of them were found, so a
   * direct caller must pass non-null views from this layout.
   */
  public UserPhoneFormScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView userProfileCategoryTitle,
      @NonNull TextInputLayout userProfileContent,
      @NonNull AppCompatTextView userProfileContentTitle,
      @NonNull TextInputLayout userProfileCountries,
      @NonNull AppCompatTextView userProfilePhoneTitle, @NonNull FrameLayout userProfileProgress,
      @NonNull ConstraintLayout containerLayout, @NonNull TextInputEditText userProfileValue,
      @NonNull ViewFlipper userProfileViewFlipper) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.userProfileCategoryTitle = userProfileCategoryTitle;
    this.userProfileContent = userProfileContent;
    this.userProfileContentTitle = userProfileContentTitle;
    this.userProfileCountries = userProfileCountries;
    this.userProfilePhoneTitle = userProfilePhoneTitle;
    this.userProfileProgress = userProfileProgress;
    this.containerLayout = containerLayout;
    this.userProfileValue = userProfileValue;
    this.userProfileViewFlipper = userProfileViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static UserPhoneFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhoneFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, and attaches with addView only when attachToParent is true.
    // parent is still passed for layout params, and a null parent with attachToParent true throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_phone_form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhoneFormScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userProfileCategoryTitle;
      AppCompatTextView userProfileCategoryTitle = rootView.findViewById(id);
      if (userProfileCategoryTitle == null) {
        break missingId;
      }

      id = R.id.userProfileContent;
      TextInputLayout userProfileContent = rootView.findViewById(id);
      if (userProfileContent == null) {
        break missingId;
      }

      id = R.id.userProfileContentTitle;
      AppCompatTextView userProfileContentTitle = rootView.findViewById(id);
      if (userProfileContentTitle == null) {
        break missingId;
      }

      id = R.id.userProfileCountries;
      TextInputLayout userProfileCountries = rootView.findViewById(id);
      if (userProfileCountries == null) {
        break missingId;
      }

      id = R.id.userProfilePhoneTitle;
      AppCompatTextView userProfilePhoneTitle = rootView.findViewById(id);
      if (userProfilePhoneTitle == null) {
        break missingId;
      }

      id = R.id.userProfileProgress;
      FrameLayout userProfileProgress = rootView.findViewById(id);
      if (userProfileProgress == null) {
        break missingId;
      }

      // Runs after seven successful lookups, from toolbar to userProfileProgress. A root that is
      // not a ConstraintLayout fails here with a ClassCastException instead of a missing-view
      // message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.userProfileValue;
      TextInputEditText userProfileValue = rootView.findViewById(id);
      if (userProfileValue == null) {
        break missingId;
      }

      id = R.id.userProfileViewFlipper;
      ViewFlipper userProfileViewFlipper = rootView.findViewById(id);
      if (userProfileViewFlipper == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and containerLayout hold the
      // same view.
      return new UserPhoneFormScreenBinding((ConstraintLayout) rootView, toolbar,
          userProfileCategoryTitle, userProfileContent, userProfileContentTitle,
          userProfileCountries, userProfilePhoneTitle, userProfileProgress, containerLayout,
          userProfileValue, userProfileViewFlipper);
    }
    // Reached only through a break. getResourceName yields the package:type/entry form, such as
    // <package>:id/userProfileValue, so the message names the id, not its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
