package com.galdalor.android.identity;

public abstract class ConfigBuilders11 {

    /**
     * The block configures a fresh Builder before build(), so each call yields a separate result.
     */
    public static final FilterOptionsProviderParams build(SingleArgBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        final FilterOptionsProviderParams.Builder builder = new FilterOptionsProviderParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
