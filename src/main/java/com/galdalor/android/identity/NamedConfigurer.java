package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NamedConfigurer extends Lambda implements Function1 {
    final String name;

    public NamedConfigurer(String name) {
        super(1);
        // Arity 1: invoke() expects exactly one FunctionScope argument.
        this.name = name;
    }

    public final void configure(@NotNull SchemaDsl.Scope.FunctionScope $this$function) {
        Intrinsics.checkNotNull($this$function, "$this$function");
        // Adds one argument under the given name with the default scalar type.
        $this$function.addArgument(this.name, ScalarTypes.defaultType());
    }

    @Override
    public Object invoke(Object arg) {
        // Casts the argument (a wrong type throws ClassCastException) and always returns Unit.
        configure((SchemaDsl.Scope.FunctionScope) arg);
        return Unit.INSTANCE;
    }
}
