/*
 * One-argument function that configures a FunctionBuilder. It registers inputs and an output, all
 * under the captured name and the default type from TypeReferences.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class FunctionBuilderConfigurer extends Lambda implements Function1 {
    final String name;

    public FunctionBuilderConfigurer(String name) {
        super(1);
        this.name = name;
    }

    public final void configure(@NotNull FunctionBuilder.Builder $this$function) {
        // Rejects a null builder before anything is added.
        Intrinsics.checkNotNullParameter($this$function, "$this$function");
        $this$function.addInput(this.name, TypeReferences.defaultType());
        $this$function.addInput(this.name, TypeReferences.defaultType());
        $this$function.addOutput(this.name, TypeReferences.defaultType());
    }

    @Override
    public Object invoke(Object o) {
        configure((FunctionBuilder.Builder) o);
        return Unit.INSTANCE;
    }
}
