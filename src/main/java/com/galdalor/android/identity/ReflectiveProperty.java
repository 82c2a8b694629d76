/*
 * A base for a property reference whose reflective form is built by ReflectionSupport.propertyOf.
 * invoke just returns get. getDelegate and getNullaryGetter forward to the reflected object cast
 * to NullaryProperty, and getGetter returns the same getter as getNullaryGetter.
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;

public abstract class ReflectiveProperty extends PropertyReferenceBase implements NullaryProperty {
    public ReflectiveProperty() {
    }

    @Override
    public ReflectedFunction computeReflected() {
        return ReflectionSupport.propertyOf(this);
    }

    @SinceKotlin(version = "1.1")
    public ReflectiveProperty(Object obj) {
        super(obj);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate() {
        // The cast requires the reflected object to be a NullaryProperty; any other type throws
        // ClassCastException.
        return ((NullaryProperty) getReflected()).getDelegate();
    }

    @Override
    public abstract Object get();

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public ReflectedProperty.Getter getGetter() {
        return getNullaryGetter();
    }

    @Override
    public NullaryProperty.Getter getNullaryGetter() {
        return ((NullaryProperty) getReflected()).getNullaryGetter();
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
