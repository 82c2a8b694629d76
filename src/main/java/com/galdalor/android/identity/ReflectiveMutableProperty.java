/*
 * An abstract base for a mutable property reference. Subclasses supply get and set, and
 * invoke(obj) reads through get. getValueOf and the getter and setter descriptors are delegated to
 * the object from getReflected, cast to PropertyAccessor. getGetter and getSetter reuse those
 * descriptor methods.
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;

public abstract class ReflectiveMutableProperty extends AbstractPropertyReference implements PropertyAccessor {
    public ReflectiveMutableProperty() {
    }

    @Override
    public MutableProperty.Setter getSetter() {
        return getSetterDescriptor();
    }

    @Override
    public ExtensionReflectedFunction computeReflected() {
        return Reflection.k(this);
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getValueOf(Object obj) {
        // getReflected must yield a PropertyAccessor, or this method and both descriptor methods
        // throw ClassCastException.
        return ((PropertyAccessor) getReflected()).getValueOf(obj);
    }

    @Override
    public KProperty.Getter getGetter() {
        return getGetterDescriptor();
    }

    @Override
    public PropertyReader.Getter getGetterDescriptor() {
        return ((PropertyAccessor) getReflected()).getGetterDescriptor();
    }

    @Override
    public PropertyAccessor.Setter getSetterDescriptor() {
        return ((PropertyAccessor) getReflected()).getSetterDescriptor();
    }

    @Override
    public abstract void set(Object obj, Object obj2);

    @Override
    public abstract Object get(Object obj);

    /**
     * This constructor and the five-argument one pass their arguments straight to
     * AbstractPropertyReference without checking them.
     */
    @SinceKotlin(version = "1.1")
    public ReflectiveMutableProperty(Object obj) {
        super(obj);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveMutableProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
