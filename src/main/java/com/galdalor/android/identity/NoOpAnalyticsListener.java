/*
 * Usercentrics analytics listener that only checks the event is non-null and otherwise discards
 * it.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.UsercentricsAnalyticsEventType;

import org.jetbrains.annotations.NotNull;

public final class NoOpAnalyticsListener implements AnalyticsListener {

    @Override
    public void onAnalyticsEvent(@NotNull final UsercentricsAnalyticsEventType uiEvent) {
        RuntimeChecks.checkParameter(uiEvent, "event");
    }
}
