/*
 * Singleton that builds the app's AnalyticsConfiguration. Tracking and crash reporting are
 * switched on, a fixed brand is supplied through an anonymous AppBrandProvider, and the caller's
 * user id salt is set. A Piwik configuration is added, made from the given API URL and site id
 * with a fixed tracker name.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.analytics.domain.model.AnalyticsAppBrand;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BrandAnalyticsConfig {
    @NotNull
    public static final BrandAnalyticsConfig INSTANCE;
    @NotNull
    private static final String ZALDEDOR_PIWIK_API_URL = "https://analytics.example/";
    @NotNull
    private static final String ZALDEDOR_PIWIK_TRACKER_NAME = "Default Tracker";

    static {
        INSTANCE = new BrandAnalyticsConfig();
    }

    private BrandAnalyticsConfig() {
    }

    /**
     * The brand is a constant, so every provider call returns the same value.
     */
    private static final AnalyticsAppBrand defaultBrand() {
        return AnalyticsAppBrand.ZALDEDOR;
    }

    public static AnalyticsAppBrand getBrand() {
        return defaultBrand();
    }

    /**
     * The API URL and siteId come from the configuration (piwikApiUrl, piwikSiteId). The tracker name is a fixed literal.
     */
    private final PiwikConfiguration buildPiwikConfig(final String apiUrl, final String s) {
        return new PiwikConfiguration.Builder().apiUrl(apiUrl).siteId(s).trackerName("Default Tracker").build();
    }

    @NotNull
    public final AnalyticsConfiguration createTracker(@NotNull final Context context, @NotNull final String apiUrl, @NotNull final String siteId, @NotNull final String userIdSalt) {
        // Each argument is checked for null first, so a null fails with the parameter's name
        // rather than deep inside the builder.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
        Intrinsics.checkNotNullParameter(siteId, "siteId");
        Intrinsics.checkNotNullParameter(userIdSalt, "userIdSalt");
        // The provider calls getBrand on each request instead of holding a value. siteId becomes
        // the Piwik site id, and the chain ends in build, so the returned configuration is
        // complete.
        return new AnalyticsConfiguration.Builder().withContext(context).withAppBrandProvider(new AnalyticsConfiguration.AppBrandProvider() {
            @NotNull
            public AnalyticsAppBrand getAppBrand() {
                return getBrand();
            }
        }).withTrackingEnabled(true).withCrashReportingEnabled(true).withUserIdSalt(userIdSalt).withPiwikConfiguration(this.buildPiwikConfig(apiUrl, siteId)).build();
    }
}
