/*
 * Koin definition that builds the shared SddSetupResponseMapper from an InitialBrandStorage and
 * three mappers, all resolved from the calling scope.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.mapper.SddAmountTypeRemoteMapper;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SddSetupResponseMapperFactory extends Lambda implements Function2 {
    public static final SddSetupResponseMapperFactory INSTANCE = new SddSetupResponseMapperFactory();

    public SddSetupResponseMapperFactory() {
        super(2);
    }

    @NotNull
    public final SddSetupResponseMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Three of the four arguments are singles from IdentityModuleDefinition. Both own-account
        // mappers depend on MandateStatusMapper, so the first call may build that mapper once and
        // hand the same instance to both. InitialBrandStorage has to come from another module.
        return new SddSetupResponseMapper((InitialBrandStorage) $this$single.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null), (SddAmountTypeRemoteMapper) $this$single.get(Reflection.getOrCreateKotlinClass(SddAmountTypeRemoteMapper.class), null, null), (SetupOwnAccountMapper) $this$single.get(Reflection.getOrCreateKotlinClass(SetupOwnAccountMapper.class), null, null), (SimpleOwnAccountRemoteMapper) $this$single.get(Reflection.getOrCreateKotlinClass(SimpleOwnAccountRemoteMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts Koin's untyped arguments and calls create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
