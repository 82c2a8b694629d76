/*
 * Gives callers typed, final references to the views of the email form layout: a toolbar, title
 * texts, a text input and its field, a progress frame and a view flipper. inflate loads
 * R.layout.user_email_form_screen and passes the root to bind. bind finds each required view by
 * id, then either builds the binding or throws with the first missing view's resource name.
 * rootView and containerLayout are the same ConstraintLayout.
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

public final class UserEmailFormScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout userProfileContent;

  @NonNull
  public final AppCompatTextView userProfileContentTitle;

  @NonNull
  public final AppCompatTextView userProfileEmailTitle;

  @NonNull
  public final FrameLayout userProfileProgress;

  /**
   * Assigned the root itself in bind, not a child found by id, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextInputEditText userProfileValue;

  @NonNull
  public final ViewFlipper userProfileViewFlipper;

  /**
   * Stores each view unchecked. A direct caller must pass non-null views from this layout, which
   * bind ensures on its own path.
   */
  public UserEmailFormScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout userProfileContent,
      @NonNull AppCompatTextView userProfileContentTitle,
      @NonNull AppCompatTextView userProfileEmailTitle, @NonNull FrameLayout userProfileProgress,
      @NonNull ConstraintLayout containerLayout, @NonNull TextInputEditText userProfileValue,
      @NonNull ViewFlipper userProfileViewFlipper) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.userProfileContent = userProfileContent;
    this.userProfileContentTitle = userProfileContentTitle;
    this.userProfileEmailTitle = userProfileEmailTitle;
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

  @NonNull
  public static UserEmailFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and then calls addView only when asked. parent supplies layout
   * params for the root and must be non-null when attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static UserEmailFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_email_form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEmailFormScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.userProfileEmailTitle;
      AppCompatTextView userProfileEmailTitle = rootView.findViewById(id);
      if (userProfileEmailTitle == null) {
        break missingId;
      }

      id = R.id.userProfileProgress;
      FrameLayout userProfileProgress = rootView.findViewById(id);
      if (userProfileProgress == null) {
        break missingId;
      }

      // Runs after the first five lookups. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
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

      return new UserEmailFormScreenBinding((ConstraintLayout) rootView, toolbar, userProfileContent,
          userProfileContentTitle, userProfileEmailTitle, userProfileProgress, containerLayout,
          userProfileValue, userProfileViewFlipper);
    }
    // Reached only via a break. getResourceName returns the package:type/entry form, for example
    // <package>:id/userProfileViewFlipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
