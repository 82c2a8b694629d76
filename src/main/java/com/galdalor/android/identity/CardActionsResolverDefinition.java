package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CardActionsResolverDefinition extends Lambda implements Function2 {
    final Scope2 scope;

    public CardActionsResolverDefinition(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final CardActionsResolver createResolver(@NotNull Scope2 receiver, @NotNull ParametersHolder parameters) {
        Intrinsics.p(receiver, "$this$scoped");
        Intrinsics.p(parameters, "it");
        // The configuration is fetched from the captured scope, not from the receiver, and the
        // parameters are ignored. Each call creates a new resolver.
        return new CardActionsResolver((CardsManagementConfiguration) this.scope.get(Reflection.d(CardsManagementConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return createResolver((Scope2) receiver, (ParametersHolder) parameters);
    }
}
