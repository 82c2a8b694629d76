/*
 * Binds the app_init_screen_layout views to typed fields: three images and a ProgressBar inside a
 * root ConstraintLayout. The inflate methods create the layout and pass its root to bind. bind
 * finds each child by ID in turn and throws with the name of the first missing ID.
 */
package com.zaldedor.mobile.version_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.version_management.R;

public final class AppInitScreenLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appFingerprint;

  /**
   * Read from the appInitBackgorund ID, whose name differs from this field's name.
   */
  @NonNull
  public final AppCompatImageView appInitBackground;

  @NonNull
  public final AppCompatImageView appInitLogo;

  @NonNull
  public final ProgressBar appInitProgress;

  public AppInitScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appFingerprint, @NonNull AppCompatImageView appInitBackground,
      @NonNull AppCompatImageView appInitLogo, @NonNull ProgressBar appInitProgress) {
    this.rootView = rootView;
    this.appFingerprint = appFingerprint;
    this.appInitBackground = appInitBackground;
    this.appInitLogo = appInitLogo;
    this.appInitProgress = appInitProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppInitScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppInitScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind can search from it. With attachToParent true,
    // addView then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.app_init_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppInitScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every findViewById keeps the error path pointed at the exact view that was
    // not found; lookups stop at the first failure.
    missingId: {
      id = R.id.appFingerprint;
      AppCompatImageView appFingerprint = rootView.findViewById(id);
      if (appFingerprint == null) {
        break missingId;
      }

      id = R.id.appInitBackgorund;
      AppCompatImageView appInitBackground = rootView.findViewById(id);
      if (appInitBackground == null) {
        break missingId;
      }

      id = R.id.appInitLogo;
      AppCompatImageView appInitLogo = rootView.findViewById(id);
      if (appInitLogo == null) {
        break missingId;
      }

      id = R.id.appInitProgress;
      ProgressBar appInitProgress = rootView.findViewById(id);
      if (appInitProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after all
      // four children were found.
      return new AppInitScreenLayoutBinding((ConstraintLayout) rootView, appFingerprint,
          appInitBackground, appInitLogo, appInitProgress);
    }
    // Only reached through a break. The numeric ID becomes its resource name, such as the
    // package-qualified appInitLogo entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
