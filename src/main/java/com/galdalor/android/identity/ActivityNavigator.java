package com.galdalor.android.identity;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public final class ActivityNavigator implements NavigateUpListener2 {
    @NotNull
    private final Activity activity;

    public ActivityNavigator(@NotNull Activity activity) {
        qa9.p(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void onNavigateUp() {
        this.activity.onBackPressed();
    }
}
