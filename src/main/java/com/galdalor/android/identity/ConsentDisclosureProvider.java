package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must return a disclosure for every operation string and never null.
 */
public interface ConsentDisclosureProvider {
    /**
     * @return the {@link ConsentDisclosureObject} for the given operation.
     */
    @NotNull
    ConsentDisclosureObject findDisclosure(@NotNull String operation);
}
