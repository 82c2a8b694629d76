/*
 * Supplies the journey's AccountDetailsState as a zero-argument Kotlin function. The constructor
 * keeps the component callbacks, qualifier and parameters. Each invoke resolves the state from the
 * root scope of the Koin instance reached through those callbacks. Nothing is cached, so every
 * call repeats the lookup.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountDetailsStateProvider2 extends Lambda<AccountDetailsState> implements Function0<AccountDetailsState> {

    public AccountDetailsStateProvider2(ComponentCallbacks componentCallbacks, Qualifier textSource, Function0 parameters) {

        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final AccountDetailsState invoke() {

        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier textSource = this.qualifier;
        Function0 parameters = this.parameters;
        // The cast holds because the lookup is keyed by the AccountDetailsState class.
        return (AccountDetailsState) (org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountDetailsState.class), textSource, parameters));
    }

    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;
}
