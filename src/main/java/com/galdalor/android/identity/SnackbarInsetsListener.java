/*
 * Applies window insets to a snackbar. On each dispatch it passes the bottom, left and right
 * system-window insets to the bar through three static helpers, then calls a fourth with the bar
 * alone. The same insets object is returned, so it travels on unchanged.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements OnApplyWindowInsetsListener {
   final BaseTransientBottomBar bar;

   public SnackbarInsetsListener(BaseTransientBottomBar bar) {
      this.bar = bar;
   }

   @Override
   @NonNull
   public WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat insets) {
      BaseTransientBottomBar.q(this.bar, insets.getSystemWindowInsetBottom());
      BaseTransientBottomBar.r(this.bar, insets.getSystemWindowInsetLeft());
      BaseTransientBottomBar.s(this.bar, insets.getSystemWindowInsetRight());
      BaseTransientBottomBar.t(this.bar);
      return insets;
   }
}
