/*
 * Immutable user-details view state carrying activation data; ActivationEventCollector creates it
 * from an ActivationState result after caching the same data on the view model.
 */
package com.zaldedor.mobile.userprofile.screen.details;

import com.zaldedor.mobile.common.model.ActivationData;

import org.jetbrains.annotations.NotNull;

/**
 * State holding the activation data.
 */
public final class ActivationRequired extends UserDetailsViewModel.ViewState {
    @NotNull
    private final ActivationData activationData;

    public ActivationRequired(@NotNull ActivationData activationData) {
        super();
        this.activationData = activationData;
    }

    @NotNull
    public final ActivationData getActivationData() {
        return activationData;
    }
}
