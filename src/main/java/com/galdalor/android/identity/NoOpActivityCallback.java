package com.galdalor.android.identity;

import android.app.Activity;

/**
 * A [ActivityCallback] that does nothing.
 */
public final class NoOpActivityCallback implements ActivityCallback {

    /**
     * For places that need a callback where nothing should happen.
     */
    @Override
    public void onActivity(Activity activity) {
        // No-op
    }
}
