/*
 * Koin definition lambda that builds a new ReferralInfoMapper when invoked with a scope and
 * parameters. ReferralKoinModule registers it as a single, so Koin calls it once and reuses the
 * result.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BasicServiceDefinition extends Lambda implements Function2 {

    public static final BasicServiceDefinition INSTANCE = new BasicServiceDefinition();

    public BasicServiceDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralInfoMapper create(@NotNull Scope single, @NotNull DefinitionParameters param) {
        // The quoted names appear only in the failure message; neither argument is used otherwise.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(param, "it");
        return new ReferralInfoMapper();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
