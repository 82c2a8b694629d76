package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.StateHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Definition for the module-wide StateHolder. It ignores its scope and parameters and builds a
 * StateHolder with default arguments; as a single, the module keeps the one it returns.
 */
public final class QueryStateDefinition extends LambdaBase implements BinaryFunction {
    public static final QueryStateDefinition INSTANCE = new QueryStateDefinition();

    @NotNull
    public final StateHolder create(@NotNull Scope2 scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new StateHolder(null, 1, null);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }

    public QueryStateDefinition() {
        super(2);
    }

}
