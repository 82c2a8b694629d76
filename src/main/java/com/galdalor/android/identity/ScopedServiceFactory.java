package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScopedServiceFactory extends Lambda implements BinaryFunction {
    final Scope2 scope;

    public ScopedServiceFactory(Scope2 scope) {
        this.scope = scope;
        super(2);
    }

    @NotNull
    public final EnabledCheck createScopedService(@NotNull Scope2 $this$scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // An EnabledCheck already held by the captured scope takes priority. Otherwise a new
        // checker is built from the receiver scope, which need not be the same scope.
        EnabledCheck enabledCheck = (EnabledCheck)this.scope.getOrNull(Reflection.kotlinClass(EnabledCheck.class), null, null);
        if (enabledCheck == null) {
            enabledCheck = new NetworkConnectivityChecker3(ClientFactory3.fromScope($this$scoped));
        }
        return enabledCheck;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return this.createScopedService((Scope2)o, (ParametersHolder)o1);
    }
}
