/*
 * Property adapter whose untyped get reads a Float through the static c.l, and whose set writes
 * one through t on the c instance.
 */
package com.galdalor.android.identity;

import android.util.Property;

import com.google.android.material.progressindicator.c;

public final class ProgressProperty extends Property {

    public ProgressProperty(Class type, String name) {
        super(type, name);
    }

    public Float getProgress(c indicator) {
        return c.l(indicator);
    }

    public void setProgress(c indicator, Float f) {
        indicator.t(f);
    }

    @Override
    public Object get(Object obj) {
        // A target that is not a c, or a value that is not a Float, fails with ClassCastException.
        return getProgress((c) obj);
    }

    @Override
    public void set(Object obj, Object value) {
        setProgress((c) obj, (Float) value);
    }

}
