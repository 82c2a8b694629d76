/*
 * Kotlin one-argument lambda that configures a function scope with the stored key and value, each
 * tagged with schemas from Schemas.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NamedFunctionInitializer extends LambdaBase implements SingleArgBlock {
    final String key;
    final String value;

    public NamedFunctionInitializer(String key, String value) {
        super(1);
        this.key = key;
        this.value = value;
    }

    public final void configure(@NotNull FunctionBuilder.Builder.FunctionScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$function");
        scope.addKey(key, Schemas.keySchema());
        // The value gets the key schema as a second argument, after its own value schema.
        scope.addValue(value, Schemas.valueSchema(), Schemas.keySchema());
    }

    @Override
    public Object invoke(Object o) {
        configure((FunctionBuilder.Builder.FunctionScope) o);
        return KotlinUnit.UNIT;
    }
}
