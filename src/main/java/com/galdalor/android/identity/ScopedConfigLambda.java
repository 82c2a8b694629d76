package com.galdalor.android.identity;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ScopedConfigLambda extends Lambda implements Function2 {
    final Scope2 scope;

    public ScopedConfigLambda(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    /**
     * The configuration comes from the captured scope, but the Application comes from the receiver
     * scope. The result is the Integer resolved against the application context.
     */
    @NotNull
    public final Integer create(@NotNull Scope2 receiver,
                             @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(receiver, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return ((CardsManagementConfiguration)this.scope.get(Reflection.classOf(CardsManagementConfiguration.class), null, null)).getResourceProvider().resolve((Context)receiver.get(Reflection.classOf(Application.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return this.create((Scope2)receiver, (ParametersHolder)parameters);
    }
}
