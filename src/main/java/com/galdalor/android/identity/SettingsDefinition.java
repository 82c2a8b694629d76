package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SettingsDefinition extends LambdaBase implements BinaryFunction {
    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    public SettingsDefinition() {
        super(2);
    }

    @NotNull
    public final DispatcherScope create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // A root-scope registration overrides. Otherwise a new DispatcherScope is built on each
        // call.
        DispatcherScope dispatcherScope = (DispatcherScope) scope2.getContainer().getScopeRegistry().getRootScope()
                .getOrNull(Reflection.classOf(DispatcherScope.class), null, null);
        if (dispatcherScope == null) {
            return new DispatcherScope(null, 1, null);
        }
        return dispatcherScope;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
