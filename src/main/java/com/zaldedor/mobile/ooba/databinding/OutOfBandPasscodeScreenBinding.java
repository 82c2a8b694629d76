/*
 * Wraps out_of_band_passcode_screen, a layout with a FrameLayout root and no required children.
 * Inflation always flows into bind, which null-checks the root and casts it for both fields.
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

public final class OutOfBandPasscodeScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout rootContainer;

  public OutOfBandPasscodeScreenBinding(@NonNull FrameLayout rootView,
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
  public static OutOfBandPasscodeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfBandPasscodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.out_of_band_passcode_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfBandPasscodeScreenBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts, since casting null succeeds, and would
    // yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new OutOfBandPasscodeScreenBinding((FrameLayout) rootView, rootContainer);
  }
}
