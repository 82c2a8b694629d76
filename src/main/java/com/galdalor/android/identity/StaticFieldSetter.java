/*
 * Writes one static field through reflection and returns KotlinUnit.UNIT.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public final class StaticFieldSetter extends FieldSetterCallable implements Invocable {
    public StaticFieldSetter(@NotNull Field field, boolean strict) {
        super(field, strict, false, null);
        qa9.p(field, "field");
    }

    @Override
    @NotNull
    public Object call(@NotNull Object[] args) throws IllegalAccessException {
        qa9.p(args, "args");
        // The arguments are checked before the write; the following Field.set passes a null
        // receiver, which Java reflection accepts only for a static field.
        checkArguments(args);
        ((Field) b()).set(null, CollectionsUtil.bi(args));
        return KotlinUnit.UNIT;
    }
}
