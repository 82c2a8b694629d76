package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.PasscodePolicyMessageMapper;
import com.galdalor.android.identity.Scope;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as defaultState. It builds a PasscodePolicyMessageMapper with no dependencies, and
 * the scope and parameters are not read.
 */
public final class DefaultStateFactory extends Lambda implements Function2 {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    public DefaultStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final PasscodePolicyMessageMapper create(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$null");
        Intrinsics.p(it, "it");
        // Every call constructs its own PasscodePolicyMessageMapper, so this factory holds no
        // state between calls.
        return new PasscodePolicyMessageMapper();
    }
}
