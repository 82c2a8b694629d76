package com.galdalor.android.identity;

public abstract class SettingsDsl3 {
    /**
     * @param initializer Builder lambda
     */
    public static final InlineAlertContent build(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");

        InlineAlertContent.Builder builder = new InlineAlertContent.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
