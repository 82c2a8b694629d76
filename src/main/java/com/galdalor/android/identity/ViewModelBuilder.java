/*
 * Koin definition lambda that builds WorkspaceSwitcherViewModel from the scope;
 * IdentityKoinModule4 registers its INSTANCE.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelBuilder extends Lambda implements Function2 {
    public static final ViewModelBuilder INSTANCE = new ViewModelBuilder();

    public ViewModelBuilder() {
        super(2);
    }

    @NotNull
    public final WorkspaceSwitcherViewModel create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // PayloadSerializer is fetched with get and must be defined, while DataRepository and
        // CacheInterceptor use getOrNull and reach the constructor as null when missing; every
        // lookup uses no qualifier and no parameters.
        return new WorkspaceSwitcherViewModel((PayloadSerializer) scope.get(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null), (DataRepository) scope.getOrNull(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), (CacheInterceptor) scope.getOrNull(Reflection.getOrCreateKotlinClass(CacheInterceptor.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts expect the scope first and the parameters second.
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
