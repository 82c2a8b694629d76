/*
 * One-argument lambda that, applied to a SignatureBuilder function scope, declares a parameter
 * named functionName with default qualifiers. invoke casts its argument to the scope, configures
 * it and returns KotlinUnit.UNIT.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NamedFunctionBuilder extends Lambda implements SingleArgBlock {

    final String functionName;

    public NamedFunctionBuilder(String $functionName) {
        // Arity 1, since the lambda takes a single scope argument.
        super(1);
        this.functionName = $functionName;
    }

    public final void configureFunction(@NotNull SignatureBuilder.ClassScope.Scope $this$function){
        Intrinsics.checkNotNullParameter($this$function, "$this$function");
        $this$function.parameter(this.functionName, Defaults.qualifiers());
    }

    @Override
    public Object invoke(Object p1) {
        configureFunction((SignatureBuilder.ClassScope.Scope)p1);
        return KotlinUnit.UNIT;
    }
}
