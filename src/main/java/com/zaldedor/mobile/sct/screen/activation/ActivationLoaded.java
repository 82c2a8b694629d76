package com.zaldedor.mobile.sct.screen.activation;

import com.galdalor.android.identity.nc0;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * State holding the loaded activation data. The event collector also stores the same object on the
 * view model before emitting this state.
 */
public final class ActivationLoaded extends ActivationViewModel.ActivationState {
    @NotNull
    private final nc0 activationData;

    public ActivationLoaded(@NotNull nc0 accountDetails) {
        super(null);
        Intrinsics.checkNotNullParameter(accountDetails, "activationData");
        this.activationData = accountDetails;
    }

    @NotNull
    public final nc0 getActivationData() {
        return this.activationData;
    }
}
