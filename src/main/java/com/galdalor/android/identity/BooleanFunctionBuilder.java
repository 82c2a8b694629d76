/*
 * Fills in a function signature inside a signature builder's function scope: one parameter under
 * the captured name with default type qualifiers, and a boolean return type. invoke casts its
 * argument to that scope, applies both steps in that order and returns the unit value.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class BooleanFunctionBuilder extends LambdaBase implements SingleArgBlock {

    final String name;

    public BooleanFunctionBuilder(String str) {
        super(1);
        this.name = str;
    }

    @Override
    public Object invoke(Object obj) {
        configure((SignatureBuilder.ClassScope.FunctionScope) obj);
        return KotlinUnit.UNIT;
    }

    public final void configure(@NotNull SignatureBuilder.ClassScope.FunctionScope functionScope) {
        Intrinsics.p(functionScope, "$this$function");
        functionScope.parameter(this.name, TypeQualifiers.defaultQualifiers());
        functionScope.returns(JvmPrimitiveType.BOOLEAN);
    }
}
