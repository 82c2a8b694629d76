/*
 * Koin definition lambda that returns a new ReferralHtmlBuilder. ReferralKoinModule registers it
 * as a single, so Koin keeps and reuses the first result, and the arguments are only null-checked.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DefaultServiceDefinition extends Lambda implements Function2 {

    public static final DefaultServiceDefinition INSTANCE = new DefaultServiceDefinition();

    public DefaultServiceDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralHtmlBuilder create(@NotNull Scope single, @NotNull DefinitionParameters param) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(param, "it");
        return new ReferralHtmlBuilder();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Untyped entry point that Koin calls; the casts throw ClassCastException for any other
        // argument types.
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
