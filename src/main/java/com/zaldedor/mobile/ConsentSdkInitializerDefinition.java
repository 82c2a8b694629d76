package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.mr4;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.xr4;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class ConsentSdkInitializerDefinition extends Lambda implements Function2 {
    @NotNull
    public static final ConsentSdkInitializerDefinition INSTANCE;

    public ConsentSdkInitializerDefinition() {
        super(2);
    }

    @NotNull
    public final xr4 create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // xr4 takes exactly one value from scope, an mr4. The cast must name the same class as
        // aqe.d, or a ClassCastException is thrown.
        return new xr4((mr4) scope.get(Reflection.getOrCreateKotlinClass(mr4.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }

    static {
        INSTANCE = new ConsentSdkInitializerDefinition();
    }
}
