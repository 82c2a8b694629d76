/*
 * Callback contract receiving an analytics consent status together with a boolean consent flag on
 * each change.
 */
package com.galdalor.android.identity;

import com.galdalor.android.analytics.domain.model.AnalyticsConsentStatus;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsConsentListener {

    void onConsentChanged(@NotNull AnalyticsConsentStatus analyticsConsentStatus, boolean consented);
}
