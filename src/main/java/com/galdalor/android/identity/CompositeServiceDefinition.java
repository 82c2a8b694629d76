/*
 * Koin factory lambda that builds a ReferralRepositoryImpl from a SelectionHandler and a
 * ReferralEntityMapper, both resolved from the calling scope.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CompositeServiceDefinition extends Lambda implements Function2 {

    public static final CompositeServiceDefinition INSTANCE = new CompositeServiceDefinition();

    public CompositeServiceDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralRepository create(@NotNull Scope factory, @NotNull DefinitionParameters param) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(param, "it");
        // Both lookups are by type, with no qualifier or parameters. ReferralKoinModule makes
        // SelectionHandler a single and ReferralEntityMapper a factory, so each repository gets
        // its own mapper but shares one handler.
        return new ReferralRepositoryImpl((SelectionHandler) factory.get(Reflection.getOrCreateKotlinClass(SelectionHandler.class), null, null), (ReferralEntityMapper) factory.get(Reflection.getOrCreateKotlinClass(ReferralEntityMapper.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
