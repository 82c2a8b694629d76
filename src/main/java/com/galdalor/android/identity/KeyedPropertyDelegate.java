/*
 * Acts as a Kotlin property delegate that reads its value from the owning PropertyOwner through
 * the base class, using the key and id given at construction.
 */
package com.galdalor.android.identity;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class KeyedPropertyDelegate extends KeyedDelegateBase implements ViewBindingProperty {

    public KeyedPropertyDelegate(@NotNull KClass key, int id) {
        super(key, id);
        Intrinsics.checkNotNullParameter(key, "key");
    }

    @Nullable
    public Object read(@NotNull PropertyOwner thisRef, @NotNull KProperty property) {

        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        return readValue(thisRef);
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        KeyedPropertyDelegate delegate = this;
        // Casting thisRef limits the delegate to PropertyOwner properties. Any other owner throws
        // ClassCastException.
        PropertyOwner receiver = (PropertyOwner) thisRef;
        return delegate.read(receiver, property);
    }
}
