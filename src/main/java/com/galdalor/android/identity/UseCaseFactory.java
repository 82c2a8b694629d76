package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Creates the card management use case around a repository resolved from Koin. The repository is a
 * factory, so each use case gets its own.
 */
public final class UseCaseFactory extends Lambda implements BinaryFunction {
    public static final UseCaseFactory INSTANCE = new UseCaseFactory();

    public UseCaseFactory() {
        super(2);
    }

    @NotNull
    public final CardManagementUseCase create(@NotNull Scope2 $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new CardManagementUseCase((CardManagementRepository) $this$factory.get(Reflection.d(CardManagementRepository.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope2) p1, (ParametersHolder) p2);
    }

}
