/*
 * One-argument configuration block that adds an argument with the stored name and the default
 * scalar type to a function scope.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NamedConfigurer extends LambdaBase implements SingleArgBlock {
    final String name;

    public NamedConfigurer(String name) {
        super(1);
        this.name = name;
    }

    public final void configure(@NotNull SchemaDsl.Scope.FunctionScope $this$function) {
        ParameterChecks.checkNotNull($this$function, "$this$function");
        $this$function.addArgument(this.name, ScalarTypes.defaultType());
    }

    @Override
    public Object invoke(Object arg) {
        configure((SchemaDsl.Scope.FunctionScope) arg);
        // Returns Unit because the Kotlin block type expects a value. An argument that is not a
        // FunctionScope throws ClassCastException in the cast above.
        return KotlinUnit.UNIT;
    }
}
