/*
 * Wraps out_of_band_session_screen, whose root is a FrameLayout with no required children. Both
 * inflate overloads pass the new root to bind, which rejects null and casts the root once for each
 * field.
 */
package com.zaldedor.mobile.ooba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.ooba.R;

public final class OutOfBandSessionScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Always the same FrameLayout as rootView, because bind derives both from the root.
   */
  @NonNull
  public final FrameLayout rootContainer;

  public OutOfBandSessionScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfBandSessionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfBandSessionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. addView below attaches, and it
    // throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.out_of_band_session_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfBandSessionScreenBinding bind(@NonNull View rootView) {
    // Rejects null up front, because the casts below would let null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException at this cast.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new OutOfBandSessionScreenBinding((FrameLayout) rootView, rootContainer);
  }
}
