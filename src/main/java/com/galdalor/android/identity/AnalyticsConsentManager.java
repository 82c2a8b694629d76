/*
 * Declares the controls for analytics: turning tracking on or off, resetting, passing user data,
 * an event and callbacks, and setting and reading a consent status, which must be non-null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.analytics.domain.model.AnalyticsConsentStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnalyticsConsentManager {
    void setConsentListener(@Nullable AnalyticsUserIdInfo analyticsUserIdInfo);
    void setTrackingEnabled(boolean enabled);
    void reset();
    void setUserInfo(@NotNull AnalyticsEvent event);
    void setConsentCallback(@NotNull AnalyticsUserData analyticsUserData);
    void setConsentStatus(@NotNull AnalyticsConsentStatus analyticsConsentStatus);
    @NotNull
    AnalyticsConsentStatus getConsentStatus();
}
