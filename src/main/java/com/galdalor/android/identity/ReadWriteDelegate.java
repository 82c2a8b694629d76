/*
 * Delegate contract that adds a setter to the read accessor inherited from ViewBindingProperty.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ReadWriteDelegate extends ViewBindingProperty {
    @Override
    Object getValue(Object thisRef, @NotNull KProperty property);

    void setValue(Object thisRef, @NotNull KProperty property, Object value);
}
