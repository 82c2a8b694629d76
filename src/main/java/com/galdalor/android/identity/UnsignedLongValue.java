/*
 * Constant-value holder for an unsigned long stored as a boxed signed Long; it resolves its type
 * to the module's ULong class and prints itself in Kotlin source form.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

public final class UnsignedLongValue extends AbstractValueHolder {
    public UnsignedLongValue(long l) {
        super(Long.valueOf(l));
    }

    @Override
    @NotNull
    public ResolvedType transform(@NotNull EventPayload module) {
        SimpleResolvedType type;
        NullChecks.checkParameter(module, "module");
        ClassInfo classInfo = ModuleClassLookup.findClass(module, BuiltinNames.Names.uLong);
        if (classInfo != null) {
            type = classInfo.getDefaultType();
        } else {
            type = null;
        }
        // A module without the ULong class yields an error type of kind NOT_FOUND_UNSIGNED_TYPE
        // instead of null.
        if (type == null) {
            return ErrorTypes.create(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "ULong");
        }
        return type;
    }

    @Override
    @NotNull
    public String toString() {
        // The signed value is printed, so 5 gives "5.toULong()", while a value with the top bit
        // set appears negative; for example -1 gives "-1.toULong()".
        long longValue = ((Number) getValue()).longValue();
        return longValue + ".toULong()";
    }
}
