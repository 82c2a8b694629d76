/*
 * Binds the views of the provide-credentials layout to typed fields. inflate builds the layout and
 * passes its root to bind, which looks up each required child by id and then constructs the
 * binding, or throws if any child is missing. Callers reach the title, description, username and
 * password inputs, the forgot-password view and the login button through the public final fields,
 * and getRoot returns the enclosing ScrollView.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.card_registration.R;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProvideCredentialsScreenBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind obtains it by casting the view it is given to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView forgotPasswordButton;

  @NonNull
  public final BackbaseButton loginButton;

  @NonNull
  public final TextInputEditText passwordField;

  /**
   * Bound from the view with id passwordFieldLayoutTextInput, whose name differs from this field's
   * name.
   */
  @NonNull
  public final TextInputLayout passwordFieldLayout;

  @NonNull
  public final AppCompatTextView passwordLabel;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Unlike passwordField, the username input is a plain AppCompatEditText rather than a
   * TextInputEditText.
   */
  @NonNull
  public final AppCompatEditText usernameField;

  @NonNull
  public final AppCompatTextView usernameLabel;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ProvideCredentialsScreenBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView descriptionView, @NonNull AppCompatTextView forgotPasswordButton,
      @NonNull BackbaseButton loginButton, @NonNull TextInputEditText passwordField,
      @NonNull TextInputLayout passwordFieldLayout, @NonNull AppCompatTextView passwordLabel,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatEditText usernameField,
      @NonNull AppCompatTextView usernameLabel) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.passwordField = passwordField;
    this.passwordFieldLayout = passwordFieldLayout;
    this.passwordLabel = passwordLabel;
    this.titleView = titleView;
    this.usernameField = usernameField;
    this.usernameLabel = usernameLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvideCredentialsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvideCredentialsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent;
    // attaching is done separately with addView.
    View root = inflater.inflate(R.layout.provide_credentials_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvideCredentialsScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block can name the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this block; the return inside it runs only when all nine views
    // are found.
    missingId: {
      id = R.id.descriptionView;
      // A null result means no view with this id was found under the root.
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      AppCompatTextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      BackbaseButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordField;
      TextInputEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordFieldLayoutTextInput;
      TextInputLayout passwordFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldLayout == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      AppCompatTextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.usernameField;
      AppCompatEditText usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      id = R.id.usernameLabel;
      AppCompatTextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other view type fails here with a ClassCastException.
      return new ProvideCredentialsScreenBinding((ScrollView) rootView, descriptionView,
          forgotPasswordButton, loginButton, passwordField, passwordFieldLayout, passwordLabel,
          titleView, usernameField, usernameLabel);
    }
    // Reached only through a break. For example, if titleView is absent, id holds R.id.titleView
    // and the message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
