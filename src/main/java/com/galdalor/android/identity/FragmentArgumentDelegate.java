/*
 * Reads a Fragment property from the fragment's arguments bundle, using the given key or, when
 * that is null, the property's name. A missing bundle, a missing key or a null value all throw
 * IllegalStateException, so the property must be read only after its arguments are set.
 */
package com.galdalor.android.identity;

import kotlin.properties.ReadOnlyProperty;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * 用于Fragment参数读取
 */
public final class FragmentArgumentDelegate implements ReadOnlyProperty {

    @Nullable
    private final String key;

    public FragmentArgumentDelegate(@Nullable String key) {
        this.key = key;
    }

    @NotNull
    public Object readArgument(@NotNull Fragment thisRef, @NotNull final KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Object obj;
        String key = this.key;
        if (key == null) key = property.getName();

        BaseBundle arguments = thisRef.getArguments();
        if (arguments != null) {
            obj = arguments.get(key);
        } else {
            obj = null;
        }
        if (obj != null) {
            return obj;
        } else {
            // The message shows the configured key, which prints as null when none was given, next
            // to the property name.
            throw new IllegalStateException("Property " + this.key + " or " + property.getName() + " could not be read");
        }
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        // Any owner other than a Fragment fails here with ClassCastException.
        return readArgument((Fragment)thisRef, property);
    }
}
