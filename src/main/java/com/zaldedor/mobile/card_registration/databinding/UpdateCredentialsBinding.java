/*
 * Binds the update_credentials layout to one object that holds final references to its scroll
 * root, its next button, its username, password and confirm-password inputs with their labels and
 * descriptions, and its title and subtitle. Both inflate methods build the view hierarchy and then
 * call bind. bind can also be called on a root that was inflated elsewhere. Either way, bind finds
 * each child by id and passes all of them to the constructor, and the object keeps no other state.
 */
package com.zaldedor.mobile.card_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.card_registration.R;
import com.galdalor.android.design.button.BackbaseButton;

public final class UpdateCredentialsBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns and which bind obtains by casting the view it is
   * given.
   */
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final BackbaseButton nextButton;

  @NonNull
  public final AppCompatEditText formConfirmPasswordEditText;

  @NonNull
  public final AppCompatTextView formConfirmPasswordLabel;

  @NonNull
  public final AppCompatEditText formPasswordEditText;

  @NonNull
  public final AppCompatTextView formPasswordLabel;

  @NonNull
  public final AppCompatEditText formUsernameEditText;

  @NonNull
  public final AppCompatTextView formUsernameLabel;

  @NonNull
  public final AppCompatTextView passwordDescription;

  @NonNull
  public final AppCompatTextView usernameDescription;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores each view as given. bind passes the root first and then the children in field order, so
   * adding a view to the binding needs both a new parameter here and a matching lookup and
   * argument in bind.
   */
  public UpdateCredentialsBinding(@NonNull ScrollView rootScrollView,
      @NonNull BackbaseButton nextButton, @NonNull AppCompatEditText formConfirmPasswordEditText,
      @NonNull AppCompatTextView formConfirmPasswordLabel,
      @NonNull AppCompatEditText formPasswordEditText, @NonNull AppCompatTextView formPasswordLabel,
      @NonNull AppCompatEditText formUsernameEditText, @NonNull AppCompatTextView formUsernameLabel,
      @NonNull AppCompatTextView passwordDescription,
      @NonNull AppCompatTextView usernameDescription, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootScrollView = rootScrollView;
    this.nextButton = nextButton;
    this.formConfirmPasswordEditText = formConfirmPasswordEditText;
    this.formConfirmPasswordLabel = formConfirmPasswordLabel;
    this.formPasswordEditText = formPasswordEditText;
    this.formPasswordLabel = formPasswordLabel;
    this.formUsernameEditText = formUsernameEditText;
    this.formUsernameLabel = formUsernameLabel;
    this.passwordDescription = passwordDescription;
    this.usernameDescription = usernameDescription;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static UpdateCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so the parent only shapes the root's layout parameters and
   * attaching happens through addView below. When attachToParent is true, the parent must be
   * non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static UpdateCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child still throws even though the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static UpdateCredentialsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the last id tried. For example, if formPasswordEditText is absent, the button and
    // confirm-password lookups succeed, id equals R.id.formPasswordEditText at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.nextButton;
      BackbaseButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.formConfirmPasswordEditText;
      AppCompatEditText formConfirmPasswordEditText = rootView.findViewById(id);
      if (formConfirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.formConfirmPasswordLabel;
      AppCompatTextView formConfirmPasswordLabel = rootView.findViewById(id);
      if (formConfirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.formPasswordEditText;
      AppCompatEditText formPasswordEditText = rootView.findViewById(id);
      if (formPasswordEditText == null) {
        break missingId;
      }

      id = R.id.formPasswordLabel;
      AppCompatTextView formPasswordLabel = rootView.findViewById(id);
      if (formPasswordLabel == null) {
        break missingId;
      }

      id = R.id.formUsernameEditText;
      AppCompatEditText formUsernameEditText = rootView.findViewById(id);
      if (formUsernameEditText == null) {
        break missingId;
      }

      id = R.id.formUsernameLabel;
      AppCompatTextView formUsernameLabel = rootView.findViewById(id);
      if (formUsernameLabel == null) {
        break missingId;
      }

      id = R.id.passwordDescription;
      AppCompatTextView passwordDescription = rootView.findViewById(id);
      if (passwordDescription == null) {
        break missingId;
      }

      id = R.id.usernameDescription;
      AppCompatTextView usernameDescription = rootView.findViewById(id);
      if (usernameDescription == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds, so a root that is not a
      // ScrollView throws a ClassCastException here rather than the missing-view error.
      return new UpdateCredentialsBinding((ScrollView) rootView, nextButton, formConfirmPasswordEditText,
          formConfirmPasswordLabel, formPasswordEditText, formPasswordLabel, formUsernameEditText, formUsernameLabel,
          passwordDescription, usernameDescription, subtitle, title);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
