/*
 * Named value holding a fixed, non-null object, while the name itself may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstantValueHolder extends DeclarationContainerImpl implements NamedValue3 {
    @NotNull
    private final Object value;


    public ConstantValueHolder(@Nullable Name name, @NotNull Object obj) {
        super(name, null);
        // The null check runs after the superclass constructor, because super must come first.
        Intrinsics.checkNotNullParameter(obj, "value");
        this.value = obj;
    }


    @Override
    @NotNull
    public Object getValue() {
        return this.value;
    }
}
