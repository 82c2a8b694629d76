package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.EmptyParams;
import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as emptyParams. Each call returns a fresh EmptyParams, and the scope and parameters
 * are not read.
 */
public final class EmptyParamsFactory extends Lambda implements Function2 {
    public static final EmptyParamsFactory INSTANCE = new EmptyParamsFactory();

    public EmptyParamsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final EmptyParams create(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(it, "it");
        // No state is shared between calls because every call constructs its own EmptyParams
        // instance.
        return new EmptyParams();
    }
}
