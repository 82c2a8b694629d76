package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ContextServiceFactory extends LambdaBase implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();


    public ContextServiceFactory() {
        super(2);
    }

    @NotNull
    public final ContextService createContextService(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object) $this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // Needs a Context definition in the scope, since Koin's get throws when none exists. The
        // parameters are only null-checked.
        return new ContextServiceImpl((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.createContextService((Scope2) scope, (ParametersHolder) parameters);
    }
}
