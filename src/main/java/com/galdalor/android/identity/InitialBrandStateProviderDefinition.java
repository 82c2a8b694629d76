package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each get builds a new GetPpiFlowVersionUseCaseImpl (the PPI flow version) around the InitialBrandStorage from the
 * scope. Resolution fails at get time if that storage has no definition.
 */
public final class InitialBrandStateProviderDefinition extends Lambda implements Function2 {
    public static final InitialBrandStateProviderDefinition INSTANCE = new InitialBrandStateProviderDefinition();

    public InitialBrandStateProviderDefinition() {
        super(2);
    }

    @NotNull
    public final GetPpiFlowVersionUseCase invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GetPpiFlowVersionUseCaseImpl((InitialBrandStorage) $this$factory.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
