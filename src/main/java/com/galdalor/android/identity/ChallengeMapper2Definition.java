/*
 * Creates the ChallengeMapper2 single from nothing in the scope; CryptoService and
 * OtpEventListener then share that one instance.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChallengeMapper2Definition extends Lambda implements Function2 {
    public static final ChallengeMapper2Definition INSTANCE = new ChallengeMapper2Definition();

    public ChallengeMapper2Definition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final ChallengeMapper2 create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A plain constructor call, so this definition cannot fail on a missing dependency.
        return new ChallengeMapper2();
    }
}
