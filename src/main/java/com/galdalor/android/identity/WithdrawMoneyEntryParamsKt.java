package com.galdalor.android.identity;

public abstract class WithdrawMoneyEntryParamsKt {
    /**
     * Runs initializer on a fresh Builder before building, so calls never share state.
     */
    public static final WithdrawMoneyEntryParams build(x88 initializer) {
        qa9.p(initializer, "initializer");
        WithdrawMoneyEntryParams.Builder builder = new WithdrawMoneyEntryParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
