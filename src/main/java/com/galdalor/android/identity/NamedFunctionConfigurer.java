/*
 * Builder block that declares one function, under the name captured at construction, on a DslSpec
 * function builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NamedFunctionConfigurer extends LambdaBase implements SingleArgBlock {

    final String name;

    public NamedFunctionConfigurer(String str) {
        super(1);
        this.name = str;
    }

    public final void configureFunction(@NotNull DslSpec.Builder.FunctionBuilder function) {
        Intrinsics.checkNotNullParameter(function, "$this$function");
        // DslTypes.anyType() is passed for both of the arguments that follow the name.
        function.declare(this.name, DslTypes.anyType(), DslTypes.anyType());
    }

    @Override
    public Object invoke(Object function) {
        this.configureFunction((DslSpec.Builder.FunctionBuilder) function);
        // Returns the shared KotlinUnit.UNIT after configuring the builder.
        return KotlinUnit.UNIT;
    }
}
