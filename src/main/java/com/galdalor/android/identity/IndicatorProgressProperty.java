/*
 * Exposes a Float on a progress indicator object as an android.util.Property. get and set cast
 * their arguments and delegate to that class's static m and n methods.
 */
package com.galdalor.android.identity;

import android.util.Property;

public final class IndicatorProgressProperty extends Property {
    public IndicatorProgressProperty(Class type, String str) {
        super(type, str);
    }

    public Float getValue(com.google.android.material.progressindicator.c cVar) {
        return com.google.android.material.progressindicator.c.m(cVar);
    }

    public void setValue(com.google.android.material.progressindicator.c cVar, Float f) {
        com.google.android.material.progressindicator.c.n(cVar, f);
    }

    @Override
    public Object get(Object obj) {
        return getValue((com.google.android.material.progressindicator.c) obj);
    }

    @Override
    public void set(Object obj, Object value) {
        // A value that is not a Float throws ClassCastException at this cast.
        setValue((com.google.android.material.progressindicator.c) obj, (Float) value);
    }
}
