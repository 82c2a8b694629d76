package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class SettingsDsl5 {

    @NotNull
    public static final CategoryDetailsExitParams build(@NotNull SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CategoryDetailsExitParams.Builder builder = new CategoryDetailsExitParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
