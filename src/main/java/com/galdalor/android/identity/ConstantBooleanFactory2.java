/*
 * Two-argument injection factory that null-checks its scope and parameters, then ignores them and
 * returns the boolean captured at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConstantBooleanFactory2 extends LambdaBase implements BinaryFunction {
    final boolean $value;

    public ConstantBooleanFactory2(boolean $value) {
        super(2);
        this.$value = $value;
    }

    @NotNull
    public final Boolean create(@NotNull InjectionScope $this$factory, @NotNull InjectionParameters it) {
        RuntimeChecks.checkParameter($this$factory, "$this$factory");
        RuntimeChecks.checkParameter(it, "it");
        // The captured primitive is autoboxed to Boolean on each call.
        return this.$value;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((InjectionScope) scope, (InjectionParameters) parameters);
    }
}
