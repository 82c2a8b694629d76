/*
 * Wraps a reflected constructor and renders its parameter types as a string shaped like a JVM
 * constructor descriptor. Each type is named by ParameterTypeNamer, and the names are joined with
 * no separator between them.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;

import org.jetbrains.annotations.NotNull;

public final class ConstructorSignature extends kotlin.reflect.jvm.internal.b {
    @NotNull
    private final Constructor<?> constructor;

    public ConstructorSignature(@NotNull Constructor<?> constructor) {
        super(null);
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        this.constructor = constructor;
    }

    @Override
    @NotNull
    public String a() {
        // The array is in declaration order, so the rendered types follow the constructor's
        // parameter order.
        Class<?>[] parameterTypes = this.constructor.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "constructor.parameterTypes");
        return CollectionsUtil.joinTypes(parameterTypes, "", "<init>(", ")V", 0, null, ParameterTypeNamer.INSTANCE, 24, null);
    }

    @NotNull
    public final Constructor<?> getConstructor() {
        return this.constructor;
    }
}
