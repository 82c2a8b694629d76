/*
 * View binding for the welcome screen layout. inflate and inflateWithAttachment inflate the layout
 * and pass it to bind, which looks up the button, background image, logo and title and throws if
 * any one is missing. The root ConstraintLayout serves both as getRoot and as contentLayout.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.card_registration.R;
import com.google.android.material.button.MaterialButton;

public final class WelcomeScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final MaterialButton button;
  @NonNull
  public final AppCompatImageView welcomeBackground;
  @NonNull
  public final AppCompatImageView logoView;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final AppCompatTextView titleView;

  private WelcomeScreenLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton button, @NonNull AppCompatImageView welcomeBackground, @NonNull AppCompatImageView logoView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleView) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.welcomeBackground = welcomeBackground;
    this.logoView = logoView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static WelcomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the layout's root are not applied.
    return inflateWithAttachment(inflater, (ViewGroup)null, false);
  }

  @NonNull
  public static WelcomeScreenLayoutBinding inflateWithAttachment(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens below, so parent must be non-null
    // whenever attachToParent is true.
    View view = inflater.inflate(R.layout.welcome_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  @NonNull
  public static WelcomeScreenLayoutBinding bind(@NonNull View view) {
    MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button);
    // id always holds the view being looked up, so when a lookup fails the exception names that
    // view's resource.
    int id;
    if (materialButton != null) {
      id = R.id.startJourney_welcomeBackground;
      AppCompatImageView background = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
      AppCompatImageView logo;
      if (background != null) {
        id = R.id.startJourney_welcomeScreen_logoView;
        logo = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
        if (logo != null) {
          // The root is cast before the title lookup, so a root of another type throws
          // ClassCastException rather than the missing-view error.
          ConstraintLayout root = (ConstraintLayout)view;
          id = R.id.startJourney_welcomeScreen_titleView;
          AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
          if (title != null) {
            return new WelcomeScreenLayoutBinding(root, materialButton, background, logo, root, title);
          }
        }
      }
    } else {
      // Assigned here so that id is set when the button lookup is the one that failed.
      id = R.id.button;
    }

    String resourceName = view.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
