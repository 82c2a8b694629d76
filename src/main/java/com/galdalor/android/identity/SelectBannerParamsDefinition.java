/*
 * Koin definition lambda that creates a SelectBannerParamsFactory with no dependencies; invoke
 * casts its untyped arguments to Scope and DefinitionParameters and delegates to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectBannerParamsDefinition extends Lambda implements Function2 {
    public static final SelectBannerParamsDefinition INSTANCE = new SelectBannerParamsDefinition();

    public SelectBannerParamsDefinition() {
        super(2);
    }

    @NotNull
    public final SelectBannerParamsFactory create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Only the null checks touch the arguments; as a single definition, the repository
        // definition receives this one shared instance.
        return new SelectBannerParamsFactory();
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope) object, (DefinitionParameters) object2);
    }
}
