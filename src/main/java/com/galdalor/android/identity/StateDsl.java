package com.galdalor.android.identity;

public abstract class StateDsl {
    public static final ReplaceCardAddressConfirmationScreenConfiguration buildState(SingleArgBlock initializer) {
        KtIntrinsics.checkParameterNotNull(initializer, "initializer");
        ReplaceCardAddressConfirmationScreenConfiguration.Builder builder = new ReplaceCardAddressConfirmationScreenConfiguration.Builder();
        // Runs the initializer on a fresh builder, then returns the built configuration.
        initializer.invoke(builder);
        return builder.build();
    }
}
