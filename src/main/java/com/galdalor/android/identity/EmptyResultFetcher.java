/*
 * Implements EntitlementsService as a no-op. Both the fetch and the mapping calls ignore their
 * arguments and continuation, and return the cancelled result that UseCaseRegistry makes for this
 * class.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class EmptyResultFetcher implements EntitlementsService {
    @Override
    @Nullable
    public <F> Object fetchEntitlements(@NotNull Map<F, ? extends CollectionMatcher> args, @NotNull EntitlementsService.EntitlementsRequest last, @NotNull Continuation<? super Object> $completion) {
        // The same cancelled result is returned on each call, whatever map or request is given.
        return UseCaseRegistry.cancelledResult(EmptyResultFetcher.class);
    }

    @Override
    @Nullable
    public <E, F> Object mapEntitlements(@NotNull Collection<? extends E> input, @NotNull Map<F, ? extends CollectionMatcher> last, @NotNull Continuation<? super Object> $completion) {
        return UseCaseRegistry.cancelledResult(EmptyResultFetcher.class);
    }
}
