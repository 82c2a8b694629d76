/*
 * Reports whether a Context is unusable by unwrapping ContextWrapper layers until an Activity is
 * reached, then checking its finishing and destroyed flags.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import org.jetbrains.annotations.Nullable;

public abstract class ContextUtils {

  public static final boolean isDestroyed(@Nullable Context context) {
    // A null context counts as destroyed.
    if (context == null) {
      return true;
    }
    if (!(context instanceof Activity)) {
      Context baseContext = null;
      ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
      if (contextWrapper != null) {
        baseContext = contextWrapper.getBaseContext();
      }
      // Recurse into the wrapped context; a context that is neither an Activity nor a wrapper ends
      // with false.
      if (baseContext != null) {
        return isDestroyed(baseContext);
      }
      return false;
    }
    Activity activity = (Activity) context;
    // A finishing Activity counts as destroyed even before its destroyed flag is set.
    if (activity.isFinishing()) {
      return true;
    }
    return activity.isDestroyed();
  }
}
