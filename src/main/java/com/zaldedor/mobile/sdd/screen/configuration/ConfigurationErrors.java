package com.zaldedor.mobile.sdd.screen.configuration;

import com.zaldedor.mobile.sdd.screen.configuration.validation.CustomAmountValidationError;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * A wrapper [SddConfigurationViewModel.Effect] that will carry [errors] from the internal process to the UI layer
 *
 * @property errors a list of errors reported by the internal process
 */
public final class ConfigurationErrors extends SddConfigurationViewModel.Effect {
    /**
     * The same list object the caller passed in, so later changes by the caller show through
     * getErrors.
     */
    private final List<CustomAmountValidationError> errors;

    public ConfigurationErrors(@NotNull List<? extends CustomAmountValidationError> errors) {
        super();
        Intrinsics.checkNotNullParameter(errors, "errors");
        // Unchecked cast: the list may hold a subtype of CustomAmountValidationError, so don't add elements through it.
        this.errors = (List<CustomAmountValidationError>) errors;
    }

    @NotNull
    public final List<CustomAmountValidationError> getErrors() {
        return this.errors;
    }
}
