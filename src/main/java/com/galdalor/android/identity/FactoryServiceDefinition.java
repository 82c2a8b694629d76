/*
 * Koin factory lambda that returns a new ReferralEntityMapper each time it is invoked.
 * ReferralKoinModule registers it with Kind.Factory, so every resolution gets a fresh mapper,
 * including each ReferralRepository built by CompositeServiceDefinition.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FactoryServiceDefinition extends Lambda implements Function2 {

    public static final FactoryServiceDefinition INSTANCE = new FactoryServiceDefinition();

    public FactoryServiceDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralEntityMapper create(@NotNull Scope factory, @NotNull DefinitionParameters param) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(param, "it");
        // No dependencies are resolved, so the scope and parameters are checked for null and
        // otherwise ignored.
        return new ReferralEntityMapper();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
