package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ObjectBuilder {
    @NotNull
    public static final AccountDetailsFieldEditorConfiguration build(@NotNull SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountDetailsFieldEditorConfiguration.Builder builder = new AccountDetailsFieldEditorConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
