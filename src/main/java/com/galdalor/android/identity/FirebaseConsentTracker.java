/*
 * Applies the user's analytics consent to Firebase Analytics, setting analytics storage and ad
 * storage together. applyConsent reports success as true; any exception is logged through the
 * inherited logError and reported as false. The name and logger are passed to the superclass and
 * are also kept here for the getters.
 */
package com.galdalor.android.identity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;

import org.jetbrains.annotations.NotNull;

public final class FirebaseConsentTracker extends AnalyticsConsentProvider {
    @NotNull
    private final String name;
    @NotNull
    private final GridStyle logger;

    public FirebaseConsentTracker(@NotNull String name, @NotNull GridStyle logger) {
        super(name, logger);
        this.name = name;
        this.logger = logger;
    }

    @Override
    public boolean applyConsent(boolean granted, boolean secondary) {
        try {
            // Fails when Firebase Analytics is not on the classpath
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
            // One status is used for both storage types, so they are always granted or denied
            // together; the secondary flag is not read.
            FirebaseAnalytics.ConsentStatus status = granted
                    ? FirebaseAnalytics.ConsentStatus.GRANTED
                    : FirebaseAnalytics.ConsentStatus.DENIED;
            AnalyticsKt.getAnalytics(Firebase.a)
                    .setConsent(fza.W(yxi.a(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, status),
                    yxi.a(FirebaseAnalytics.ConsentType.AD_STORAGE, status)));
            return true;
        } catch (Exception exception) {
            // A failed class lookup lands here too, so a missing library is logged rather than
            // thrown.
            this.logError(exception);
            return false;
        }
    }

    @Override
    @NotNull
    public GridStyle getLogger() {
        return this.logger;
    }

    @Override
    @NotNull
    public String getName() {
        return this.name;
    }
}
