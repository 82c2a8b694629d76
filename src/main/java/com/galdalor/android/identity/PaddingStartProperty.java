/*
 * The untyped Property get and set cast the target to View and the value to Float, then delegate
 * to the typed helpers. A non-View target or a non-Float value throws ClassCastException.
 */
package com.galdalor.android.identity;

import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

/**
 * A Property wrapper around the <code>paddingStart</code> functionality handled by the
 * {@link ViewCompat#setPaddingRelative(View, int, int, int, int)} and
 * {@link ViewCompat#getPaddingStart(View)} methods.
 */
public final class PaddingStartProperty extends Property {

    /**
     * type is the property's value type and name is its label, both given to
     * android.util.Property.
     */
    public PaddingStartProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    @NonNull
    public Object get(@NonNull Object object) {
        return getPaddingStartValue((View) object);
    }

    @Override
    public void set(@NonNull Object object, @NonNull Object value) {
        setPaddingStartValue((View) object, (Float) value);
    }

    @NonNull
    public Float getPaddingStartValue(@NonNull View view) {
        // The int padding is widened to float, so reads always give whole numbers.
        return (float) ViewCompat.getPaddingStart(view);
    }

    /**
     * intValue truncates toward zero, so 12.9f becomes 12. Top, end and bottom are read back from
     * the view first, so only the start padding changes.
     */
    public void setPaddingStartValue(@NonNull View view, @NonNull Float value) {
        ViewCompat.setPaddingRelative(
                view,
                value.intValue(),
                view.getPaddingTop(),
                ViewCompat.getPaddingEnd(view),
                view.getPaddingBottom());
    }
}
