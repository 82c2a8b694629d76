/*
 * Gives callers typed, final references to the views of the address form layout: toolbar, title
 * texts, city, country, street and zip inputs, a progress frame and a view flipper. Both inflate
 * overloads load R.layout.user_address_form_screen and hand the root to bind. bind finds every
 * required child by id, then either builds the binding or throws with the resource name of the
 * first view it could not find. After construction the binding keeps nothing but these references,
 * and getRoot returns the same ConstraintLayout that is also exposed as containerLayout.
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

public final class UserAddressFormScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top view is another type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView userAddressTitle;

  @NonNull
  public final TextInputLayout userCityContent;

  @NonNull
  public final AppCompatTextView userCityTitle;

  @NonNull
  public final TextInputEditText userCityValue;

  @NonNull
  public final TextInputLayout userCountries;

  @NonNull
  public final AppCompatTextView userCountryTitle;

  /**
   * Not found by id: bind assigns the root view itself, so this field and rootView hold the same
   * object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout userProgress;

  @NonNull
  public final TextInputLayout userStreetAddressContent;

  @NonNull
  public final AppCompatTextView userStreetAddressTitle;

  @NonNull
  public final TextInputEditText userValue;

  @NonNull
  public final ViewFlipper userViewFlipper;

  @NonNull
  public final AppCompatTextView userZipCodeTitle;

  @NonNull
  public final TextInputLayout userZipContent;

  @NonNull
  public final TextInputEditText userZipValue;

  /**
   * Stores each argument as given, without checks. bind is the path that makes sure every view was
   * found, so a direct caller must pass non-null views taken from this layout.
   */
  public UserAddressFormScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView userAddressTitle, @NonNull TextInputLayout userCityContent,
      @NonNull AppCompatTextView userCityTitle, @NonNull TextInputEditText userCityValue,
      @NonNull TextInputLayout userCountries, @NonNull AppCompatTextView userCountryTitle,
      @NonNull ConstraintLayout containerLayout, @NonNull FrameLayout userProgress,
      @NonNull TextInputLayout userStreetAddressContent,
      @NonNull AppCompatTextView userStreetAddressTitle, @NonNull TextInputEditText userValue,
      @NonNull ViewFlipper userViewFlipper, @NonNull AppCompatTextView userZipCodeTitle,
      @NonNull TextInputLayout userZipContent, @NonNull TextInputEditText userZipValue) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.userAddressTitle = userAddressTitle;
    this.userCityContent = userCityContent;
    this.userCityTitle = userCityTitle;
    this.userCityValue = userCityValue;
    this.userCountries = userCountries;
    this.userCountryTitle = userCountryTitle;
    this.containerLayout = containerLayout;
    this.userProgress = userProgress;
    this.userStreetAddressContent = userStreetAddressContent;
    this.userStreetAddressTitle = userStreetAddressTitle;
    this.userValue = userValue;
    this.userViewFlipper = userViewFlipper;
    this.userZipCodeTitle = userZipCodeTitle;
    this.userZipContent = userZipContent;
    this.userZipValue = userZipValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no layout params from a container and is not
   * attached anywhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static UserAddressFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching instead.
    // parent is still passed so that the inflater can build layout params for the root. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_address_form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressFormScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userAddressTitle;
      AppCompatTextView userAddressTitle = rootView.findViewById(id);
      if (userAddressTitle == null) {
        break missingId;
      }

      id = R.id.userCityContent;
      TextInputLayout userCityContent = rootView.findViewById(id);
      if (userCityContent == null) {
        break missingId;
      }

      id = R.id.userCityTitle;
      AppCompatTextView userCityTitle = rootView.findViewById(id);
      if (userCityTitle == null) {
        break missingId;
      }

      id = R.id.userCityValue;
      TextInputEditText userCityValue = rootView.findViewById(id);
      if (userCityValue == null) {
        break missingId;
      }

      id = R.id.userCountries;
      TextInputLayout userCountries = rootView.findViewById(id);
      if (userCountries == null) {
        break missingId;
      }

      id = R.id.userCountryTitle;
      AppCompatTextView userCountryTitle = rootView.findViewById(id);
      if (userCountryTitle == null) {
        break missingId;
      }

      // The root itself serves as containerLayout. This cast runs only after the first eight
      // lookups succeed, so when a view among those eight is also missing, that view is reported
      // before any type mismatch of the root.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.userProgress;
      FrameLayout userProgress = rootView.findViewById(id);
      if (userProgress == null) {
        break missingId;
      }

      id = R.id.userStreetAddressContent;
      TextInputLayout userStreetAddressContent = rootView.findViewById(id);
      if (userStreetAddressContent == null) {
        break missingId;
      }

      id = R.id.userStreetAddressTitle;
      AppCompatTextView userStreetAddressTitle = rootView.findViewById(id);
      if (userStreetAddressTitle == null) {
        break missingId;
      }

      id = R.id.userValue;
      TextInputEditText userValue = rootView.findViewById(id);
      if (userValue == null) {
        break missingId;
      }

      id = R.id.userViewFlipper;
      ViewFlipper userViewFlipper = rootView.findViewById(id);
      if (userViewFlipper == null) {
        break missingId;
      }

      id = R.id.userZipCodeTitle;
      AppCompatTextView userZipCodeTitle = rootView.findViewById(id);
      if (userZipCodeTitle == null) {
        break missingId;
      }

      id = R.id.userZipContent;
      TextInputLayout userZipContent = rootView.findViewById(id);
      if (userZipContent == null) {
        break missingId;
      }

      id = R.id.userZipValue;
      TextInputEditText userZipValue = rootView.findViewById(id);
      if (userZipValue == null) {
        break missingId;
      }

      return new UserAddressFormScreenBinding((ConstraintLayout) rootView, linearLayout, toolbar,
          userAddressTitle, userCityContent, userCityTitle, userCityValue, userCountries,
          userCountryTitle, containerLayout, userProgress, userStreetAddressContent,
          userStreetAddressTitle, userValue, userViewFlipper, userZipCodeTitle, userZipContent,
          userZipValue);
    }
    // Reached only through a break, never after the return. getResourceName gives the
    // package:type/entry form, such as <package>:id/userZipValue, so the message names the layout
    // id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
