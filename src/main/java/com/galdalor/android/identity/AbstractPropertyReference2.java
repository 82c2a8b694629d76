/*
 * Base for a property reference read through one receiver. invoke hands the receiver to the
 * abstract get that subclasses write. getGetter, getUnaryGetter and getDelegate instead ask
 * getReflected for the reflected object, which computeReflected builds with Reflection.property1,
 * and cast it to UnaryProperty.
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;

public abstract class AbstractPropertyReference2 extends PropertyReferenceBase implements UnaryProperty {
    public AbstractPropertyReference2() {
    }

    @Override
    public ReflectedFunction computeReflected() {
        return Reflection.property1(this);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate(Object receiver) {
        return ((UnaryProperty) getReflected()).getDelegate(receiver);
    }

    @Override
    public KProperty.Getter getGetter() {
        // The general getter and the one-receiver getter are the same object, so both views stay
        // consistent.
        return getUnaryGetter();
    }

    @SinceKotlin(version = "1.1")
    public AbstractPropertyReference2(Object receiver) {
        super(receiver);
    }

    @Override
    public UnaryProperty.Getter getUnaryGetter() {
        return ((UnaryProperty) getReflected()).getUnaryGetter();
    }

    @SinceKotlin(version = "1.4")
    public AbstractPropertyReference2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public abstract Object get(Object receiver);
}
