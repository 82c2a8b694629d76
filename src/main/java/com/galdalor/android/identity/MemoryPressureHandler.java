/*
 * Receives activity changes and system memory and configuration callbacks, and every one of these
 * handlers does nothing.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

public final class MemoryPressureHandler implements ActivityCallbacks, ComponentCallbacks2 {

  @Override
  public void onActivityChanged(Activity currentActivity) {

  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {

  }

  @Override
  public void onLowMemory() {
    // Low memory is forwarded to onTrimMemory as level 20, the ComponentCallbacks2
    // TRIM_MEMORY_UI_HIDDEN value, and onTrimMemory itself is empty.
    onTrimMemory(20);
  }

  @Override
  public void onTrimMemory(int i) {
  }
}
