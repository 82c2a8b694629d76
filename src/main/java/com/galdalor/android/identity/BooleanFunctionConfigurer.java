/*
 * One-argument builder block that declares a function signature. configure adds a parameter named
 * by the stored string, passing TypeFactory.anyType() for both type slots, and sets the return
 * type to the JVM boolean primitive. invoke casts its argument to the function builder, configures
 * it and returns the unit value.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class BooleanFunctionConfigurer extends LambdaBase implements SingleArgBlock {
    final String name;

    public BooleanFunctionConfigurer(String str) {
        super(1);
        this.name = str;
    }

    public final void configure(@NotNull SignatureBuilder.ClassBuilder.FunctionBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$function");
        builder.addParameter(name, TypeFactory.anyType(), TypeFactory.anyType());
        builder.setReturnType(JvmPrimitiveType.BOOLEAN);
    }

    @Override
    public Object invoke(Object object) {
        configure((SignatureBuilder.ClassBuilder.FunctionBuilder) object);
        return KotlinUnit.UNIT;
    }
}
