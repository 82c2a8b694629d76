/*
 * Fans each tracking call out to the sources list in iteration order, and sends consent status
 * reads and writes only to the consent store, never to the sources. No call catches exceptions, so
 * if one source throws, the loop stops and the remaining sources miss that call. With an empty
 * list the tracking calls do nothing.
 */
package com.galdalor.android.identity;

import com.galdalor.android.analytics.domain.model.AnalyticsConsentStatus;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * AnalyticsDispatcher forwards calls to every underlying analytics data source and
 * keeps the consent status in the consent data source.
 */
public final class AnalyticsDispatcher implements AnalyticsConsentManager {

    /**
     * Stored by reference, so later changes to the caller's list alter which sources receive
     * calls.
     */
    @NotNull
    private final List<ResultListener10> sources;
    @NotNull
    private final AnalyticsConsentStore consentDataSource;

    public AnalyticsDispatcher(@NotNull List<? extends ResultListener10> analyticsDataSources, @NotNull AnalyticsConsentStore analyticsConsentDataSource) {
        Intrinsics.checkNotNullParameter(analyticsDataSources, "analyticsDataSources");
        Intrinsics.checkNotNullParameter(analyticsConsentDataSource, "analyticsConsentDataSource");
        // The cast only widens the element type for reading; nothing here adds to the list.
        this.sources = (List<ResultListener10>) analyticsDataSources;
        this.consentDataSource = analyticsConsentDataSource;
    }

    @Override
    public void setConsentListener(@Nullable AnalyticsUserIdInfo userId) {

        Iterator<ResultListener10> iterator = this.sources.iterator();

        while (iterator.hasNext()) {
            // userId may be null and is passed through unchanged to every source.
            iterator.next().onUpdate(userId);
        }

    }

    @Override
    public void setTrackingEnabled(boolean enabled) {

        Iterator<ResultListener10> iterator = this.sources.iterator();

        while (iterator.hasNext()) {
            iterator.next().setEnabled(enabled);
        }

    }

    @Override
    public void reset() {

        Iterator<ResultListener10> iterator = this.sources.iterator();

        while (iterator.hasNext()) {
            iterator.next().reset();
        }

    }

    @Override
    public void setUserInfo(@NotNull AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        Iterator<ResultListener10> iterator = this.sources.iterator();

        while (iterator.hasNext()) {
            iterator.next().setFirstCallback(event);
        }

    }

    @Override
    public void setConsentCallback(@NotNull AnalyticsUserData userData) {
        Intrinsics.checkNotNullParameter(userData, "userData");

        Iterator<ResultListener10> iterator = this.sources.iterator();

        while (iterator.hasNext()) {
            iterator.next().setSecondCallback(userData);
        }

    }

    @Override
    public void setConsentStatus(@NotNull AnalyticsConsentStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Status is written only to the store; the sources are not told about consent changes
        // here.
        this.consentDataSource.setStatus(status);

    }

    @Override
    @NotNull
    public AnalyticsConsentStatus getConsentStatus() {
        // Nothing is cached here: each call returns whatever the store reports at that moment.
        return this.consentDataSource.getStatus();

    }
}
