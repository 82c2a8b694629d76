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
 * Typed references to the views of the update_credentials layout. The layout root must be a
 * ScrollView, and every field is set once and is never null.
 */
public final class UpdateCredentialsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final BackbaseButton button;

  @NonNull
  public final AppCompatEditText confirmPasswordEditText;

  @NonNull
  public final AppCompatTextView confirmPasswordLabel;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final AppCompatTextView passwordLabel;

  @NonNull
  public final AppCompatEditText usernameEditText;

  @NonNull
  public final AppCompatTextView usernameLabel;

  @NonNull
  public final AppCompatTextView passwordDescription;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public UpdateCredentialsBinding(@NonNull ScrollView rootScrollView,
      @NonNull BackbaseButton button, @NonNull AppCompatEditText confirmPasswordEditText,
      @NonNull AppCompatTextView confirmPasswordLabel,
      @NonNull AppCompatEditText passwordEditText, @NonNull AppCompatTextView passwordLabel,
      @NonNull AppCompatEditText usernameEditText, @NonNull AppCompatTextView usernameLabel,
      @NonNull AppCompatTextView passwordDescription, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootScrollView = rootScrollView;
    this.button = button;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.passwordEditText = passwordEditText;
    this.passwordLabel = passwordLabel;
    this.usernameEditText = usernameEditText;
    this.usernameLabel = usernameLabel;
    this.passwordDescription = passwordDescription;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static UpdateCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToParent false still gives the root layout params
    // from that parent. The root is added by hand below, so bind() always gets the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.update_credentials, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. The one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateCredentialsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was missing, so
    // the code after the block only runs on failure.
    missingId: {
      id = R.id.button;
      BackbaseButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Field names do not match the layout ids here: the form fields are found under their
      // "form..." ids.
      id = R.id.formConfirmPasswordEditText;
      AppCompatEditText confirmPasswordEditText = rootView.findViewById(id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.formConfirmPasswordLabel;
      AppCompatTextView confirmPasswordLabel = rootView.findViewById(id);
      if (confirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.formPasswordEditText;
      AppCompatEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.formPasswordLabel;
      AppCompatTextView passwordLabel = rootView.findViewById(id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.formUsernameEditText;
      AppCompatEditText usernameEditText = rootView.findViewById(id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.formUsernameLabel;
      AppCompatTextView usernameLabel = rootView.findViewById(id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.id.passwordDescription;
      AppCompatTextView passwordDescription = rootView.findViewById(id);
      if (passwordDescription == null) {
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

      // Throws ClassCastException if the root is not a ScrollView, even when every child was
      // found.
      return new UpdateCredentialsBinding((ScrollView) rootView, button, confirmPasswordEditText,
          confirmPasswordLabel, passwordEditText, passwordLabel, usernameEditText, usernameLabel,
          passwordDescription, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
