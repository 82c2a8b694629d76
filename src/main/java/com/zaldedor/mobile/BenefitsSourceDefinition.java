/*
 * Assembles a BenefitsSource by resolving three collaborators from the scope and passing them to a
 * BenefitsRepository: a BenefitsClientApi, a BenefitsResponseMapper and an AppLocaleManager.
 * invoke casts the raw arguments and delegates to create, and no state is kept between calls.
 */
package com.zaldedor.mobile;

import com.galdalor.android.benefits_client.api.BenefitsClientApi;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.AppLocaleManager;
import com.galdalor.android.identity.BenefitsResponseMapper;
import com.galdalor.android.identity.BenefitsSource;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.BenefitsRepository;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BenefitsSourceDefinition extends Lambda implements Function2 {
    @NotNull
    public static final BenefitsSourceDefinition INSTANCE;

    public BenefitsSourceDefinition() {
        super(2);
    }

    @NotNull
    public final BenefitsSource create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Only the scope feeds the result. The parameters holder is checked and then dropped.
        Intrinsics.checkNotNullParameter(it, "it");
        // Three scope results are taken left to right: BenefitsClientApi, BenefitsResponseMapper, then AppLocaleManager. Each cast
        // must name the same class as Reflection.getOrCreateKotlinClass. BenefitsResponseMapperDefinition builds an BenefitsResponseMapper. The
        // BenefitsRepository is returned as BenefitsSource.
        return new BenefitsRepository((BenefitsClientApi) scope.get(Reflection.getOrCreateKotlinClass(BenefitsClientApi.class), null, null), (BenefitsResponseMapper) scope.get(Reflection.getOrCreateKotlinClass(BenefitsResponseMapper.class), null, null), (AppLocaleManager) scope.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Wrong argument types throw ClassCastException here. Each lookup in create throws if the
        // scope has no matching definition.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // Built once during class initialization and shared by every call.
        INSTANCE = new BenefitsSourceDefinition();
    }
}
