/*
 * A Koin factory lambda that wraps the CardManagementRepository resolved from the calling scope in
 * a new CardManagementUseCase. Both are registered as factories in IdentityKoinModule5, so each
 * use case gets its own repository.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UseCaseFactory extends Lambda implements Function2 {
    public static final UseCaseFactory INSTANCE = new UseCaseFactory();

    public UseCaseFactory() {
        super(2);
    }

    @NotNull
    public final CardManagementUseCase create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving the repository runs CompositeRepositoryFactory, which in turn pulls the data
        // source, mapper and ID container. If any of these is missing, this call throws.
        return new CardManagementUseCase((CardManagementRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(CardManagementRepository.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (DefinitionParameters) p2);
    }

}
