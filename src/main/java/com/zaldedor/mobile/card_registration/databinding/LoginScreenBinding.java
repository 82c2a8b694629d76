/*
 * Binds the alternative_login_screen layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the four required views by id and fails on the first one
 * missing. A binding is created only through these two factories, so every field it holds is
 * non-null.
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

/**
 * Typed references to the views of the alternative_login_screen layout.
 */
public final class LoginScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText usernameField;

  @NonNull
  public final AppCompatEditText passwordField;

  @NonNull
  public final BackbaseButton loginButton;

  @NonNull
  public final AppCompatTextView helpLink;

  private LoginScreenBinding(@NonNull ScrollView rootView, @NonNull AppCompatEditText usernameField,
      @NonNull AppCompatEditText passwordField, @NonNull BackbaseButton loginButton,
      @NonNull AppCompatTextView helpLink) {
    this.rootView = rootView;
    this.usernameField = usernameField;
    this.passwordField = passwordField;
    this.loginButton = loginButton;
    this.helpLink = helpLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs. Attaching is done by hand afterwards, and a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.alternative_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginScreenBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was not found. For
    // example, with passwordField absent the message names R.id.passwordField.
    int id;
    missingId: {
      id = R.id.usernameField;
      AppCompatEditText usernameField = rootView.findViewById(id);
      if (usernameField == null) {
        break missingId;
      }

      id = R.id.passwordField;
      AppCompatEditText passwordField = rootView.findViewById(id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.loginButton;
      BackbaseButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.helpLink;
      AppCompatTextView helpLink = rootView.findViewById(id);
      if (helpLink == null) {
        break missingId;
      }

      // The root itself must be a ScrollView, otherwise this cast throws.
      return new LoginScreenBinding((ScrollView) rootView, usernameField, passwordField,
          loginButton, helpLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
