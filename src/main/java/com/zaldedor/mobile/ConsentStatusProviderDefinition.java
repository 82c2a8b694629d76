package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.h1k;
import com.galdalor.android.identity.ur4;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class ConsentStatusProviderDefinition extends Lambda implements Function2 {
    @NotNull
    public static final ConsentStatusProviderDefinition INSTANCE;

    public ConsentStatusProviderDefinition() {
        super(2);
    }

    @NotNull
    public final ur4 create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // h1k is the type that ScopedProviderDefinition.create returns. The cast must name the
        // same class as aqe.d, or it throws ClassCastException.
        return new ur4((h1k) scope.get(Reflection.getOrCreateKotlinClass(h1k.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }

    static {
        INSTANCE = new ConsentStatusProviderDefinition();
    }
}
