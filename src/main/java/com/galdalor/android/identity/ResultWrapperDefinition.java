/*
 * Koin factory lambda that builds the ReferralActions implementation, a ReferralActionHandler,
 * around a ReferralRepository looked up in the calling scope.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultWrapperDefinition extends Lambda implements Function2 {

    public static final ResultWrapperDefinition INSTANCE = new ResultWrapperDefinition();

    public ResultWrapperDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralActions create(@NotNull Scope factory, @NotNull DefinitionParameters param) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(param, "it");
        // Because both ReferralActions and ReferralRepository are factories, every resolution
        // creates a new handler with a new repository; only the SelectionHandler beneath it is
        // shared.
        return new ReferralActionHandler((ReferralRepository) factory.get(Reflection.getOrCreateKotlinClass(ReferralRepository.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
