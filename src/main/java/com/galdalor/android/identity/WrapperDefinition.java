/*
 * Koin factory lambda that builds the ReferralQuery as a ReferralQueryImpl over a
 * ReferralRepository resolved from the scope.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class WrapperDefinition extends Lambda implements Function2 {

    public static final WrapperDefinition INSTANCE = new WrapperDefinition();

    public WrapperDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralQuery create(@NotNull Scope factory, @NotNull DefinitionParameters param) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(param, "it");
        // Each call asks the scope for ReferralRepository, a factory, so every query gets a fresh
        // ReferralRepositoryImpl and ReferralEntityMapper. The lookup fails if no loaded module
        // provides that definition.
        return new ReferralQueryImpl((ReferralRepository) factory.get(Reflection.getOrCreateKotlinClass(ReferralRepository.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
