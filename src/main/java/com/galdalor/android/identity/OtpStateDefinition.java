/*
 * Provides the OtpState single as an OtpRepository built on a JsonMapper resolved from the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OtpStateDefinition extends Lambda implements Function2 {
    public static final OtpStateDefinition INSTANCE = new OtpStateDefinition();

    public OtpStateDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final OtpState create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // JsonMapper is not declared in CardRegistrationModule; no definition in that module
        // resolves OtpState, so only direct lookups create it.
        return new OtpRepository((JsonMapper) $this$single.get(Reflection.getOrCreateKotlinClass(JsonMapper.class), null, null));
    }
}
