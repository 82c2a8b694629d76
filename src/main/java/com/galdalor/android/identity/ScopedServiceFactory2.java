/*
 * Koin scoped definition: invoke casts its two arguments to Scope and DefinitionParameters and
 * calls create, which ignores the parameters and wraps a CardManagementRepository resolved from
 * the scope in a new CardDetailsFetcher.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the CardDetailsFetcher held once per OptionalModulesScope. The repository it wraps is a
 * root-level factory, so each fetcher gets a new one.
 */
public final class ScopedServiceFactory2 extends Lambda implements Function2 {

    /**
     * The lambda holds no state, so one shared instance serves every registration.
     */
    public static final ScopedServiceFactory2 INSTANCE = new ScopedServiceFactory2();

    public ScopedServiceFactory2() {
        super(2);
    }

    @NotNull
    public final CardDetailsSource create(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved by class with no qualifier and no parameters; Koin throws if no definition is
        // reachable from this scope.
        return new CardDetailsFetcher((CardManagementRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(CardManagementRepository.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (DefinitionParameters) p2);
    }
}
