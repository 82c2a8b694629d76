/*
 * Zero-argument function that fetches a WorkspaceSelectorScreenConfiguration from Koin's root
 * scope using the captured qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyResolver5 extends Lambda implements Function0 {
    final Function0 parameters;
    final Qualifier qualifier;
    final KoinComponent owner;

    public KoinLazyResolver5(KoinComponent owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The Koin instance is read from the owner on every invoke, the lookup goes to the root
        // scope rather than to any scope of the owner, and qualifier and parameters are passed
        // unchanged.
        Koin koin = this.owner.getKoin();
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WorkspaceSelectorScreenConfiguration.class), qualifier, parameters);
    }
}
