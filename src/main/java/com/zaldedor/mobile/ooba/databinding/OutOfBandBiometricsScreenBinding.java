/*
 * Wraps the out_of_band_biometrics_screen layout, whose root is a FrameLayout, without looking up
 * any children. bind only checks the root for null and casts it. The inflate overloads create the
 * view and pass it to bind, so each binding holds one FrameLayout under two field names.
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

public final class OutOfBandBiometricsScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView. bind assigns both fields from one root.
   */
  @NonNull
  public final FrameLayout rootContainer;

  public OutOfBandBiometricsScreenBinding(@NonNull FrameLayout rootView,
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
  public static OutOfBandBiometricsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfBandBiometricsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching waits for addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.out_of_band_biometrics_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfBandBiometricsScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new OutOfBandBiometricsScreenBinding((FrameLayout) rootView, rootContainer);
  }
}
