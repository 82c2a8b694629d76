package com.galdalor.android.identity;

public abstract class InitializerDslKt {
    /**
     * Runs the initializer on a new builder and returns its built result.
     */
    public static final AddMoneySuccessEntryParams build(x88 function1) {
        qa9.p(function1, "initializer");
        AddMoneySuccessEntryParams.Builder builder = new AddMoneySuccessEntryParams.Builder();
        function1.invoke(builder);
        return builder.build();
    }
}
