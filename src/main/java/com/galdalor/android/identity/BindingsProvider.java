package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Interface describe glue code between logic and
 * bindings realization
 *
 * In order to transformation user can set callbacks e.g. click callback
 * Work with provided bindings done in activity and fragments via viewModel
 */
public interface BindingsProvider {
    /**
     * @return set of all available transformations
     */
    @NonNull
    Set<BindingTransformation> getProviders();
}
