package com.zaldedor.mobile.sdd.screen.activation;

import com.zaldedor.mobile.common.model.ActivationData;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing a new view state that wraps [activationData] that will be required to be used to render the view
 */
public final class ActivationDataState extends ActivationViewModel.ViewState {
    /**
     * Kept as given and exposed unchanged, so the view renders exactly the data carried by the
     * event.
     */
    private final ActivationData activationData;

    /**
     * Holds the activation data that the view needs in order to render.
     */
    public ActivationDataState(@NotNull ActivationData activationData) {
        super();

        Intrinsics.checkNotNullParameter(activationData, "activationData");
        this.activationData = activationData;
    }

    @NotNull
    public final ActivationData getActivationData() {
        return this.activationData;
    }
}
