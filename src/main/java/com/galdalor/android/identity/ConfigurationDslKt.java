package com.galdalor.android.identity;

public abstract class ConfigurationDslKt {
    public static final ChildLoanProviderParams buildConfiguration(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ChildLoanProviderParams.Builder builder = new ChildLoanProviderParams.Builder();
        // The initializer runs on a fresh builder on every call, so anything it leaves unset keeps
        // the builder's default.
        initializer.invoke(builder);
        return builder.build();
    }
}
