package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NamedFunctionBuilder extends Lambda implements Function1 {

    final String functionName;

    public NamedFunctionBuilder(String $functionName) {
        super(1);
        this.functionName = $functionName;
    }

    public final void configureFunction(@NotNull SignatureBuilder.ClassScope.Scope $this$function){
        Intrinsics.checkNotNullParameter($this$function, "$this$function");
        // Adds one parameter with this name and default qualifiers each time the block runs.
        $this$function.parameter(this.functionName, Defaults.qualifiers());
    }

    @Override
    public Object invoke(Object p1) {
        configureFunction((SignatureBuilder.ClassScope.Scope)p1);
        return Unit.INSTANCE;
    }
}
