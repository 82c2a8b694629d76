/*
 * Deferred lookup: each invoke resolves a WorkspaceSwitcherScreenConfiguration from the root scope
 * of the component's Koin container, using the stored qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves a {@link WorkspaceSwitcherScreenConfiguration} from the component's Koin container.
 */
public final class KoinResolver extends Lambda implements Function0 {
    final KoinAware component;
    final DefinitionQualifier qualifier;
    final Function0 parameters;

    public KoinResolver(KoinAware component, DefinitionQualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinContainer koin = this.component.getKoin();
        DefinitionQualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The lookup runs again on every invoke rather than once at construction. It always uses
        // the root scope, whatever scope the component may have, and the parameters are passed on
        // as a function rather than evaluated here.
        return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WorkspaceSwitcherScreenConfiguration.class), qualifier, parameters);
    }
}
