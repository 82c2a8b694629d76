/*
 * Reads one field's value from the captured target by reflection, making the field accessible
 * first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.lang.reflect.Field;

import org.jetbrains.annotations.Nullable;

public final class FieldValueGetter extends Lambda implements Function0 {
    final Field $field;
    final Object $target;

    public FieldValueGetter(Field field, Object obj) {
        super(0);
        this.$field = field;
        this.$target = obj;
    }

    @Override
    @Nullable
    public final Object invoke() {
        try {
            // Access is granted before get so that private fields can be read. For a static field,
            // Field.get ignores the target.
            FieldAccess.INSTANCE.makeAccessible(this.$field);
            return this.$field.get(this.$target);
        } catch (Throwable thrown) {
            // Any failure, including the checked IllegalAccessException, propagates unchanged. The
            // throw only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IllegalAccessException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
