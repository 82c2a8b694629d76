/*
 * Singleton function object that renders a reflection Type as a string through
 * TypeNames.typeToString; ParameterizedTypeImpl2 passes INSTANCE when joining its type arguments.
 * invoke casts its argument to Type, so other values throw ClassCastException.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public final class TypeNameFunction extends FunctionReferenceAdapter implements Function1 {
    public static final TypeNameFunction INSTANCE = new TypeNameFunction();

    public TypeNameFunction() {
        super(1, TypeNames.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);
    }

    @NotNull
    public final String toTypeName(@NotNull Type type) {
        Intrinsics.checkNotNullParameter(type, "p0");
        return TypeNames.typeToString(type);
    }

    @Override
    public Object invoke(Object o) {
        return toTypeName((Type) o);
    }
}
