/*
 * Function1 that fills in a function signature. invoke casts its argument to a FunctionBuilder and
 * configures it. configure declares two parameters and a return, all described by the stored key
 * and the qualifiers from EnhancementQualifiers.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConfigureFunction extends LambdaBase
        implements Function1 {

    public ConfigureFunction(String key) {
        super(1);
        this.key = key;
    }

    public final void configure(@NotNull SignatureBuilder.ClassBuilder.FunctionBuilder $this$function) {
        Intrinsics.p($this$function, "$this$function");
        $this$function.parameter(this.key, EnhancementQualifiers.getParameterQualifiers());
        $this$function.parameter(this.key, EnhancementQualifiers.getParameterQualifiers());
        $this$function.returns(this.key, EnhancementQualifiers.getReturnQualifiers());
    }

    @Override
    public Object invoke(Object o) {
        // A non-FunctionBuilder argument throws ClassCastException. The Unit result exists only to
        // satisfy Function1.
        this.configure((SignatureBuilder.ClassBuilder.FunctionBuilder) o);
        return KotlinUnit.INSTANCE;
    }

    final String key;
}
