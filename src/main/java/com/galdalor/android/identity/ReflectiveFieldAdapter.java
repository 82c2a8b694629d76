package com.galdalor.android.identity;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectiveFieldAdapter extends FieldSetterCallable {
    public ReflectiveFieldAdapter(@NotNull Field field, boolean notNull) {
        super(field, notNull, false, null);
        // The field null check runs only after the super constructor call.
        Intrinsics.checkNotNullParameter(field, "field");
    }
}
