package com.galdalor.android.identity;

public abstract class LimitDsl {
    public static final SpendingLimitsFrequencyOption buildLimit(String limitId, SingleArgBlock init) {
        KtIntrinsics.checkParameterNotNull(limitId, "limitId");
        KtIntrinsics.checkParameterNotNull(init, "init");
        // The limit id goes into the builder before init runs, so init cannot omit it.
        SpendingLimitsFrequencyOption.Builder builder = new SpendingLimitsFrequencyOption.Builder(limitId);
        init.invoke(builder);
        return builder.build();
    }
}
