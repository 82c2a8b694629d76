/*
 * View binding for the user phone-form layout. inflate loads the layout, and bind resolves each
 * required child by id into a public final field. bind checks the children in a fixed order and
 * stops at the first absent one, throwing a NullPointerException that names that id. The root
 * itself must be a ConstraintLayout, and it also serves as the container field.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.userprofile.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UserPhoneFormScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView categoryTitle;

  @NonNull
  public final TextInputLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final TextInputLayout countriesLayout;

  @NonNull
  public final AutoCompleteTextView countriesField;

  @NonNull
  public final AppCompatTextView phoneTitle;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText valueField;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The constructor is private: instances come only from bind, which has already found every view.
   */
  private UserPhoneFormScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView categoryTitle,
      @NonNull TextInputLayout contentLayout, @NonNull AppCompatTextView contentTitle,
      @NonNull TextInputLayout countriesLayout, @NonNull AutoCompleteTextView countriesField,
      @NonNull AppCompatTextView phoneTitle, @NonNull FrameLayout progressContainer,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText valueField,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.categoryTitle = categoryTitle;
    this.contentLayout = contentLayout;
    this.contentTitle = contentTitle;
    this.countriesLayout = countriesLayout;
    this.countriesField = countriesField;
    this.phoneTitle = phoneTitle;
    this.progressContainer = progressContainer;
    this.container = container;
    this.valueField = valueField;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhoneFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhoneFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the parent still
    // supplies layout params during inflation. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.user_phone_form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static UserPhoneFormScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a lookup breaks out of the block this id
    // names the missing view.
    int id;
    // A labelled block: every break skips the return and falls through to the throw below. Only
    // reaching the end of the block produces a binding.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // That null is what triggers the break.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userProfileCategoryTitle;
      AppCompatTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.userProfileContent;
      TextInputLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.userProfileContentTitle;
      AppCompatTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.userProfileCountries;
      TextInputLayout countriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (countriesLayout == null) {
        break missingId;
      }

      id = R.id.userProfileCountriesHint;
      AutoCompleteTextView countriesField = ViewBindings.findChildViewById(rootView, id);
      if (countriesField == null) {
        break missingId;
      }

      id = R.id.userProfilePhoneTitle;
      AppCompatTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.userProfileProgress;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // There is no lookup here. container is the root itself, so it cannot be missing, but a root
      // that is not a ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.userProfileValue;
      TextInputEditText valueField = ViewBindings.findChildViewById(rootView, id);
      if (valueField == null) {
        break missingId;
      }

      id = R.id.userProfileViewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is passed twice, as rootView and as
      // container.
      return new UserPhoneFormScreenBinding((ConstraintLayout) rootView, toolbar, categoryTitle,
          contentLayout, contentTitle, countriesLayout, countriesField, phoneTitle,
          progressContainer, container, valueField, viewFlipper);
    }
    // Turns the numeric id into its resource name for the message. For example, if every view
    // before userProfileValue was found but that one is missing, id still holds
    // R.id.userProfileValue and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
