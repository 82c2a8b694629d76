package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Creates the CardDetailsFetcher held once per OptionalModulesScope. The repository it wraps is a
 * root-level factory, so each fetcher gets a new one.
 */
public final class ScopedServiceFactory extends Lambda implements BinaryFunction {

    public static final ScopedServiceFactory INSTANCE = new ScopedServiceFactory();

    public ScopedServiceFactory() {
        super(2);
    }

    @NotNull
    public final CardDetailsSource create(@NotNull Scope2 $this$scoped, @NotNull ParametersHolder it) {
        Intrinsics.p($this$scoped, "$this$scoped");
        Intrinsics.p(it, "it");
        return new CardDetailsFetcher((CardManagementRepository) $this$scoped.get(Reflection.d(CardManagementRepository.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope2) p1, (ParametersHolder) p2);
    }
}
