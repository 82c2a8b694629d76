package com.galdalor.android.identity;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a static field from the single call argument.
 */
public final class StaticFieldSetter extends FieldSetterCallable implements Invocable {
    public StaticFieldSetter(@NotNull Field field, boolean strict) {
        super(field, strict, false, null);
        Intrinsics.checkNotNullParameter(field, "field");
    }

    @Override
    @NotNull
    public Object call(@NotNull Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArguments(args);
        ((Field) b()).set(null, CollectionsUtil.bi(args));
        return Unit.INSTANCE;
    }
}
