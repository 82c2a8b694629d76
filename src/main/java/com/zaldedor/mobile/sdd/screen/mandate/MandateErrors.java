package com.zaldedor.mobile.sdd.screen.mandate;

import com.zaldedor.mobile.sdd.screen.mandate.validation.MandateAgreementsValidationError;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class that will wrap a list of [errors] from the state machine
 *
 * @property errors a list of errors reported by the state machine
 */
public final class MandateErrors extends MandateViewModel.ViewState {
    /**
     * Stored as given, so the caller's later changes to the list show through getErrors.
     */
    private final List<MandateAgreementsValidationError> errors;

    public MandateErrors(@NotNull List<? extends MandateAgreementsValidationError> errors) {
        super(null);

        Intrinsics.checkNotNullParameter(errors, "errors");
        // Unchecked cast: don't add elements, since the list may hold a subtype of MandateAgreementsValidationError.
        this.errors = (List<MandateAgreementsValidationError>) errors;
    }

    @NotNull
    public final List<MandateAgreementsValidationError> getErrors() {
        return this.errors;
    }
}
