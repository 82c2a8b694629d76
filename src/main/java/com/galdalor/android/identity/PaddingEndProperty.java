package com.galdalor.android.identity;

import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

/**
 * Float property for a view's end padding, for example for animators. It goes through ViewCompat,
 * so "end" follows layout direction.
 */
public final class PaddingEndProperty extends Property {
    public PaddingEndProperty(Class cls, String str) {
        super(cls, str);
    }

    @NonNull
    public Float getPaddingEndValue(@NonNull View view) {
        return Float.valueOf((float) ViewCompat.getPaddingEnd(view));
    }

    public void setPaddingEndValue(@NonNull View view, @NonNull Float f) {
        // intValue truncates toward zero: 12.9f sets 12.
        int intValue = f.intValue();
        // Start, top and bottom padding are kept. Only the end side changes, which is the right
        // side in LTR and the left side in RTL.
        ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view),
                view.getPaddingTop(), intValue, view.getPaddingBottom());
    }

    @Override
    @NonNull
    public Object get(@NonNull Object arg0) {
        return getPaddingEndValue((View) arg0);
    }

    @Override
    public void set(@NonNull Object arg0, @NonNull Object arg1) {
        setPaddingEndValue((View) arg0, (Float) arg1);
    }
}
