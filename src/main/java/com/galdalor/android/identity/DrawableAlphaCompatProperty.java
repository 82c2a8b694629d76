/*
 * Animation Property that reads and writes a Drawable's alpha through the single DRAWABLE_ALPHA
 * instance, the only one the private constructor allows. The untyped get and set cast their
 * arguments to Drawable and Integer and delegate to the typed getAlpha and setAlpha.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public final class DrawableAlphaCompatProperty extends Property {
    public static final Property<Drawable, Integer> DRAWABLE_ALPHA = new DrawableAlphaCompatProperty();

    private final WeakHashMap<Drawable, Integer> alphas = new WeakHashMap<>();

    /**
     * Construct a new Property.
     */
    private DrawableAlphaCompatProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Nullable
    public Integer getAlpha(@NonNull Drawable drawable) {
        return drawable.getAlpha();
    }

    public void setAlpha(@NonNull Drawable drawable, @NonNull Integer value) {
        // A null value fails on unboxing with NullPointerException before the drawable is touched.
        drawable.setAlpha(value);
    }

    @Override
    @Nullable
    public Object get(@NonNull Object object) {
        return getAlpha((Drawable) object);
    }

    @Override
    public void set(@NonNull Object object, @NonNull Object value) {
        // A non-Drawable object or a non-Integer value throws ClassCastException here.
        setAlpha((Drawable) object, (Integer) value);
    }
}
