/*
 * Exposes a view's end padding as a Float-valued Property, so it can be read and animated through
 * the generic Property get and set calls.
 */
package com.galdalor.android.identity;

import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

public final class PaddingEndProperty extends Property {
    public PaddingEndProperty(Class type, String name) {
        super(type, name);
    }

    @NonNull
    public Float getPaddingEndValue(@NonNull View view) {
        return Float.valueOf((float) ViewCompat.getPaddingEnd(view));
    }

    public void setPaddingEndValue(@NonNull View view, @NonNull Float value) {
        // Truncates toward zero, so 12.7f becomes 12 pixels; start, top and bottom padding are
        // kept, and relative padding follows the layout direction.
        int intValue = value.intValue();
        ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view),
                view.getPaddingTop(), intValue, view.getPaddingBottom());
    }

    @Override
    @NonNull
    public Object get(@NonNull Object view) {
        return getPaddingEndValue((View) view);
    }

    @Override
    public void set(@NonNull Object view, @NonNull Object value) {
        setPaddingEndValue((View) view, (Float) value);
    }
}
