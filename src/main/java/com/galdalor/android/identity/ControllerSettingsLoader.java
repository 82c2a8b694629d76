/*
 * Loads settings for a controller id. handle fetches nothing itself: it observes the
 * orchestrator's settings id. It hands this loader, the controller id and both callbacks to a
 * SettingsRequestCallback. composeSettingsUrl joins the resolver's base URL with both ids as query
 * parameters.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ControllerSettingsLoader implements ActionHandler3 {
    @NotNull
    private final HttpClient requests;
    @NotNull
    private final ApiConfig networkResolver;
    @NotNull
    private final Typography jsonParser;
    @NotNull
    private final PaymentsSettings settingsOrchestrator;

    public ControllerSettingsLoader(@NotNull final HttpClient requests, @NotNull final ApiConfig networkResolver, @NotNull final Typography jsonParser, @NotNull final PaymentsSettings settingsOrchestrator) {
        Intrinsics.checkNotNullParameter(requests, "requests");
        Intrinsics.checkNotNullParameter(networkResolver, "networkResolver");
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        Intrinsics.checkNotNullParameter(settingsOrchestrator, "settingsOrchestrator");
        this.requests = requests;
        this.networkResolver = networkResolver;
        this.jsonParser = jsonParser;
        this.settingsOrchestrator = settingsOrchestrator;
    }

    /**
     * Ids are appended exactly as passed in. For base B, settings id s1 and controller c7 the
     * result is B/?settingsId=s1&controllerId=c7.
     */
    private final String composeSettingsUrl(final String settingsId, final String controllerId) {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.networkResolver.getBaseUrl());
        sb.append("/?settingsId=");
        sb.append(settingsId);
        sb.append("&controllerId=");
        sb.append(controllerId);
        return sb.toString();
    }

    /**
     * All three arguments must be non-null. Every call passes a new SettingsRequestCallback to
     * observe.
     */
    @Override
    public void handle(@NotNull final String controllerId, @NotNull final SingleArgBlock onSuccess, @NotNull final SingleArgBlock onError) {
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        this.settingsOrchestrator.getSettingsId().observe(new SettingsRequestCallback(this, controllerId, onSuccess, onError));
    }
}
