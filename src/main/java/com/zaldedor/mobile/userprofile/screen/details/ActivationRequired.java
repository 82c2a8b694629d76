package com.zaldedor.mobile.userprofile.screen.details;

import com.galdalor.android.identity.AccountDetails;

import org.jetbrains.annotations.NotNull;

/**
 * State holding the activation data.
 */
public final class ActivationRequired extends UserDetailsViewModel.ViewState {
    @NotNull
    private final AccountDetails activationData;

    /**
     * Stores the activation data as given; ActivationEventCollector caches the same object on the
     * view model before emitting this state.
     */
    public ActivationRequired(@NotNull AccountDetails activationData) {
        super(null);
        this.activationData = activationData;
    }

    @NotNull
    public final AccountDetails getActivationData() {
        return activationData;
    }
}
