/*
 * Implements a two-receiver property reference. Direct calls go through invoke to the subclass's
 * evaluate, while get and the getter are answered by the reflected KProperty2 that
 * computeReflected obtains from Reflection.property2 for this instance.
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;

public abstract class AbstractReflectiveFunction extends ReflectiveCallable implements KProperty2 {
    public AbstractReflectiveFunction() {
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object get(Object t, Object u) {
        return ((KProperty2) getReflected()).get(t, u);
    }

    @Override
    public ReflectedFunction computeReflected() {
        return Reflection.property2(this);
    }

    @Override
    public Object invoke(Object t, Object u) {
        return evaluate(t, u);
    }

    @Override
    public ReflectedProperty.Getter getGetter() {
        return getGetterDelegate();
    }

    @SinceKotlin(version = "1.4")
    public AbstractReflectiveFunction(Class container, String name, String signature, int flags) {
        // Passes NO_RECEIVER because neither receiver is bound here; get and invoke take both
        // receivers on every call.
        super(CallableBase.NO_RECEIVER, container, name, signature, flags);
    }

    @Override
    public KProperty2.Getter getGetterDelegate() {
        return ((KProperty2) getReflected()).getGetterDelegate();
    }

    @Override
    public abstract Object evaluate(Object t, Object u);
}
