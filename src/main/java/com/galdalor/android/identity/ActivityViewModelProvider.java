package com.galdalor.android.identity;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
    final Activity activity;

    public ActivityViewModelProvider(Activity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Looks up the parameters from the activity on each call, not once at construction.
     */
    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return NavControllerHandles.fromActivity(this.activity);
    }
}
