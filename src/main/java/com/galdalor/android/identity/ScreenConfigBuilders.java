package com.galdalor.android.identity;

public abstract class ScreenConfigBuilders {

    public static final SpendingLimitsEntryParams buildConfig(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "init");
        SpendingLimitsEntryParams.Builder builder = new SpendingLimitsEntryParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
