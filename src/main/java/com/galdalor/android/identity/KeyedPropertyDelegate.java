package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyedPropertyDelegate extends KeyedDelegateBase implements ViewBindingProperty {

    public KeyedPropertyDelegate(@NotNull ClassDescriptor3 key, int id) {
        super(key, id);
        qa9.p(key, "key");
    }

    @Nullable
    public Object read(@NotNull PropertyOwner thisRef, @NotNull bx9 property) {

        qa9.p(thisRef, "thisRef");
        qa9.p(property, "property");

        // property is null-checked but not used, so the value depends only on thisRef and this
        // delegate.
        return readValue(thisRef);
    }

    @Override
    public Object getValue(Object thisRef, bx9 property) {
        KeyedPropertyDelegate delegate = this;
        // Unchecked cast: a thisRef that is not a PropertyOwner fails with ClassCastException.
        PropertyOwner receiver = (PropertyOwner) thisRef;
        return delegate.read(receiver, property);
    }
}
