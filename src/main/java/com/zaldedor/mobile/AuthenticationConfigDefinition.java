package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.jo0;
import com.galdalor.android.identity.op0;
import com.galdalor.android.identity.sn1;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class AuthenticationConfigDefinition extends Lambda implements Function2 {
    @NotNull
    public static final AuthenticationConfigDefinition INSTANCE;

    public AuthenticationConfigDefinition() {
        super(2);
    }

    @NotNull
    public final sn1 create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The declared result is sn1, produced by op0.a.d from a jo0 taken from scope. The jo0
        // cast must name the same class as aqe.d.
        return op0.a.d((jo0) scope.get(Reflection.getOrCreateKotlinClass(jo0.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }

    static {
        INSTANCE = new AuthenticationConfigDefinition();
    }
}
