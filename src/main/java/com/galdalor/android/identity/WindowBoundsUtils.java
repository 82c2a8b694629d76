/*
 * Returns the current window's bounds from the window manager's current window metrics, a call
 * that exists from API level 30.
 */
package com.galdalor.android.identity;

import android.graphics.Rect;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public final class WindowBoundsUtils
{
  private WindowBoundsUtils() {}
  
  @NonNull
  public static Rect currentBounds(@NonNull WindowManager windowManager)
  {
    return windowManager.getCurrentWindowMetrics().getBounds();
  }
}
