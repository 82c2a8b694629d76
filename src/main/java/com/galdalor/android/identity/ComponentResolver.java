package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

/**
 * Resolves JourneyConfiguration from the scope for componentCallbacks, passes it to onResolved,
 * and returns whatever onResolved returns.
 */
public final class ComponentResolver extends LambdaBase implements Function0 {
    final ComponentCallbacks componentCallbacks;

    final TextSource qualifier;

    final Function0 parameters;

    final SingleArgBlock onResolved;


    public ComponentResolver(ComponentCallbacks componentCallbacks, TextSource qualifier, Function0 parameters, SingleArgBlock onResolved) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.onResolved = onResolved;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // The qualifier and parameters are passed to the scope lookup unchanged.
        return this.onResolved.invoke(ParcelHelper.getScopeFor(componentCallbacks).get(Reflection.getOrCreateKotlinClass(JourneyConfiguration.class), textSource, function0));
    }
}
