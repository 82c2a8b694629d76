/*
 * ActivityCallbacks implementation whose onActivity ignores the activity it receives.
 */
package com.galdalor.android.identity;

import android.app.Activity;

public final class NoOpActivityLifecycleCallbacks implements ActivityCallbacks {
    @Override
    public void onActivity(Activity activity) {
    }
}
