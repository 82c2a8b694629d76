package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class InterceptorAdapter implements ChainInterceptor {
    final SingleArgBlock $block;

    public InterceptorAdapter(SingleArgBlock singleArgBlock) {
        this.$block = singleArgBlock;
    }

    @Override
    @NotNull
    public final ChainResponse intercept(@NotNull ChainInterceptor.Chain chain) {
        KotlinIntrinsics.checkParameterNotNull(chain, "chain");
        // The block's result is cast to ChainResponse. Any other return type throws
        // ClassCastException.
        return (ChainResponse) this.$block.invoke(chain);
    }
}
