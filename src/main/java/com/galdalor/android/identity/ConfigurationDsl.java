package com.galdalor.android.identity;

public abstract class ConfigurationDsl {
    /**
     * Applies the initializer to a fresh builder, then builds the AccountModel from it.
     */
    public static final AccountModel AccountModel(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountModel.AccountModelBuilder builder = new AccountModel.AccountModelBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
