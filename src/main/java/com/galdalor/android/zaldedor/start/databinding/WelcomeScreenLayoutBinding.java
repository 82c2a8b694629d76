/*
 * Gives typed access to the welcome_screen_layout views: a button, a background image, a logo
 * image and a title text, all under a root ConstraintLayout. The inflate methods create the layout
 * and hand its root to bind. bind resolves the children by ID in a fixed order and throws, naming
 * the first ID it cannot find. The root is exposed twice, as rootView and as rootLayout, which
 * refer to the same object.
 */
package com.galdalor.android.zaldedor.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdalor.android.zaldedor.start.R;
import com.google.android.material.button.MaterialButton;

public final class WelcomeScreenLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleView;

  public WelcomeScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull AppCompatImageView backgroundImage,
      @NonNull AppCompatImageView logoImage, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root for bind to search
    // from; attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that found nothing.
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Field names differ from the resource IDs they are read from, for example backgroundImage
      // comes from startJourney_welcomeBackground.
      id = R.id.startJourney_welcomeBackground;
      AppCompatImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.startJourney_welcomeScreen_logoView;
      AppCompatImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      // rootLayout is the root view itself, not a child found by ID, so id is not updated here; a
      // root of another type throws ClassCastException instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.startJourney_welcomeScreen_titleView;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed as both rootView and rootLayout.
      return new WelcomeScreenLayoutBinding(rootLayout, button, backgroundImage,
          logoImage, rootLayout, titleView);
    }
    // Turns the last attempted ID into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
