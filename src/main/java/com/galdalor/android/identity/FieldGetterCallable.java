/*
 * A callable wrapper around a reflective field read. Its call validates the argument array through
 * checkArguments, then returns the field's value taken from the receiver given at construction.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FieldGetterCallable extends FieldCallable implements Invocable {
    @Nullable
    private final Object receiver;

    /**
     * A null receiver makes Field.get read a static field, and for an instance field it throws
     * NullPointerException.
     */
    public FieldGetterCallable(@NotNull Field field, @Nullable Object obj) {
        super(field, false, null);
        Intrinsics.checkNotNullParameter(field, "field");
        this.receiver = obj;
    }

    @Override
    @Nullable
    public Object call(@NotNull Object[] objArr) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(objArr, "args");
        checkArguments(objArr);
        return ((Field) getMember()).get(this.receiver);
    }
}
