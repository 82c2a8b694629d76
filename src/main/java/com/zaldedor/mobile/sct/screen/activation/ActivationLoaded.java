/*
 * A view model state that carries loaded ActivationData; the constructor rejects null and the
 * getter returns the same object it was given.
 */
package com.zaldedor.mobile.sct.screen.activation;

import com.zaldedor.mobile.common.model.ActivationData;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ActivationLoaded extends ActivationViewModel.ActivationState {
    @NotNull
    private final ActivationData activationData;

    public ActivationLoaded(@NotNull ActivationData accountDetails) {
        super();
        // Throws on null and reports the parameter as activationData.
        Intrinsics.checkNotNullParameter(accountDetails, "activationData");
        this.activationData = accountDetails;
    }

    @NotNull
    public final ActivationData getActivationData() {
        return this.activationData;
    }
}
