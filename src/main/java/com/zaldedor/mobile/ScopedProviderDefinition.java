package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.h1k;
import com.galdalor.android.identity.nn0;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class ScopedProviderDefinition extends Lambda implements Function2 {
    @NotNull
    public static final ScopedProviderDefinition INSTANCE;

    public ScopedProviderDefinition() {
        super(2);
    }

    @NotNull
    public final h1k create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // nn0 wraps the very Scope passed in, so each h1k stays tied to the scope that made it.
        // ConsentStatusProviderDefinition casts its lookup result to h1k.
        return new h1k(new nn0($this$factory));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }

    static {
        INSTANCE = new ScopedProviderDefinition();
    }
}
