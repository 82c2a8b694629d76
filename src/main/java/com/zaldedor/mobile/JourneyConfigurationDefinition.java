package com.zaldedor.mobile;

import com.galdalor.android.identity.coe;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.xs0;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 * Factory-labelled definition. Neither scope nor parametersHolder feeds the result.
 */
public final class JourneyConfigurationDefinition extends Lambda implements Function2 {
    @NotNull
    public static final JourneyConfigurationDefinition INSTANCE;

    public JourneyConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final coe create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both arguments go unused; every call asks xs0.a.b() again, so callers get whatever that
        // call returns at that moment. (A second copy of this class returned the value as rs2,
        // from lq0.a_4.a().)
        return xs0.a.b();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }

    static {
        INSTANCE = new JourneyConfigurationDefinition();
    }
}
