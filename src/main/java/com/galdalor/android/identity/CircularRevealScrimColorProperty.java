/*
 * Exposes a circular reveal widget's scrim color as an Integer-typed android Property. Code that
 * works with Property objects, such as animators, can then read and write it through one shared
 * instance.
 */
package com.galdalor.android.identity;

import android.util.Property;

import androidx.annotation.NonNull;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealScrimColorProperty extends Property
{
    public static final Property<CircularRevealWidget, Integer> CIRCULAR_REVEAL_SCRIM_COLOR;
    
    static {
        // The constructor is private, so this field holds the only instance.
        CIRCULAR_REVEAL_SCRIM_COLOR = new CircularRevealScrimColorProperty("circularRevealScrimColor");
    }
    
    private CircularRevealScrimColorProperty(final String s) {
        super((Class)Integer.class, s);
    }
    
    @NonNull
    public Integer getScrimColor(@NonNull final CircularRevealWidget widget) {
        return widget.getCircularRevealScrimColor();
    }
    
    public void setScrimColor(@NonNull final CircularRevealWidget widget, @NonNull final Integer circularRevealScrimColor) {
        // The Integer is unboxed here, so a null value throws NullPointerException when unboxed.
        widget.setCircularRevealScrimColor((int)circularRevealScrimColor);
    }
    
    @Override
    @NonNull
    public Object get(@NonNull final Object o) {
        return getScrimColor((CircularRevealWidget)o);
    }
    
    @Override
    public void set(@NonNull final Object o, @NonNull final Object value) {
        // Both casts are unchecked, so a wrong target or value type throws ClassCastException.
        setScrimColor((CircularRevealWidget)o, (Integer)value);
    }
}
