/*
 * Loads card details by returning the registry's cancelled result keyed by this class, and never
 * uses the continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class NullableValueProvider
implements CardDetailsSource {
    @Override
    @Nullable
    public Object load(@NotNull Continuation continuation1) {
        return UseCaseRegistry.cancelledResult(NullableValueProvider.class);
    }
}
