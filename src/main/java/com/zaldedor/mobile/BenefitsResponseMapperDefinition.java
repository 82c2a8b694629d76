/*
 * Produces a BenefitsResponseMapper with no dependencies. invoke casts its two arguments, and
 * create ignores both beyond null checks.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.BenefitsResponseMapper;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BenefitsResponseMapperDefinition extends Lambda implements Function2 {
    @NotNull
    public static final BenefitsResponseMapperDefinition INSTANCE;

    public BenefitsResponseMapperDefinition() {
        // Arity 2 for Lambda, matching the scope and parameters that invoke takes.
        super(2);
    }

    @NotNull
    public final BenefitsResponseMapper create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs nothing from scope; every call returns a new BenefitsResponseMapper. BenefitsSourceDefinition casts
        // one of its scope results to BenefitsResponseMapper.
        return new BenefitsResponseMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casting null succeeds, so a null argument reaches create and is rejected by its null
        // checks instead of here.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // Set once when the class initializes. The class keeps no fields, so sharing it across
        // calls carries no state.
        INSTANCE = new BenefitsResponseMapperDefinition();
    }
}
