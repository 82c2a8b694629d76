/*
 * Adapts a one-argument function to ChainInterceptor. intercept checks that the chain is non-null,
 * passes it to the function and casts the result to ChainResponse.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterceptorAdapter implements ChainInterceptor {
    final Function1 $block;

    public InterceptorAdapter(Function1 singleArgBlock) {
        this.$block = singleArgBlock;
    }

    @Override
    @NotNull
    public final ChainResponse intercept(@NotNull ChainInterceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // If the function returns anything other than a ChainResponse, this cast throws
        // ClassCastException.
        return (ChainResponse) this.$block.invoke(chain);
    }
}
