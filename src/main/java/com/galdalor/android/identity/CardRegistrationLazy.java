/*
 * Deferred Koin lookup used for injection. When invoked, it resolves the card-registration
 * JourneyNavigator from the root scope of the Koin instance tied to the captured component,
 * passing along the captured qualifier and parameter supplier.
 */
package com.galdalor.android.identity;


import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardRegistrationLazy extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public CardRegistrationLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The lookup runs against the root scope, not a component-specific scope, and only when
        // invoke is called, so a missing definition fails here rather than at construction.
        return ComponentCallbackExtKt.getKoin(this.$this_inject).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(com.zaldedor.mobile.card_registration.JourneyNavigator.class), this.$qualifier, this.$parameters);
    }
}
