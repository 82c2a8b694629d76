/*
 * Analytics listener that passes each Usercentrics analytics event type straight to the
 * SettingsRepository's trackEvent, adding nothing but a non-null check on the event.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.UsercentricsAnalyticsEventType;

import org.jetbrains.annotations.NotNull;

public final class UsercentricsAnalyticsTracker implements AnalyticsListener {
    @NotNull
    private final SettingsRepository sdk;

    public UsercentricsAnalyticsTracker(@NotNull SettingsRepository usercentricsSDK) {
        Intrinsics.checkNotNullParameter(usercentricsSDK, "usercentricsSDK");
        this.sdk = usercentricsSDK;
    }

    @Override
    public void track(@NotNull UsercentricsAnalyticsEventType event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.sdk.trackEvent(event);
    }
}
