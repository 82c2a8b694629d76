package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScopedWtaFactory extends LambdaBase implements BinaryFunction {

    final Scope2 scope;

    public ScopedWtaFactory(Scope2 scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final DefaultDispatcherScope3 create(@NotNull Scope2 receiver, @NotNull ParametersHolder it) {
        Intrinsics.p(receiver, "$this$scoped");
        Intrinsics.p(it, "it");
        DefaultDispatcherScope3 defaultDispatcherScope3 = (DefaultDispatcherScope3) this.scope.getOrNull(Reflection.d(DefaultDispatcherScope3.class), null, null);
        return defaultDispatcherScope3 == null ? new DefaultDispatcherScope3(null, 1, null) : defaultDispatcherScope3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope2) obj, (ParametersHolder) obj2);
    }
}
