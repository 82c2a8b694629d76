/*
 * Resolves a JourneyNavigator from the Koin root scope each time invoke runs, using the qualifier
 * and parameter supplier captured at construction; the component is used only to reach its Koin
 * instance.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import com.zaldedor.mobile.card_registration.JourneyNavigator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves a {@link JourneyNavigator} from the scope of the given component.
 */
public final class CardRegistrationResolver extends Lambda<Object> implements Function0<Object> {
    final TextSource qualifier;

    final Function0 parameters;

    final ComponentCallbacks koinComponent;


    public CardRegistrationResolver(ComponentCallbacks componentCallbacks, TextSource intrinsicQualifier, Function0 parameters) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);

        this.koinComponent = componentCallbacks;
        this.qualifier = intrinsicQualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Each call does a fresh lookup, so whether the same instance comes back depends on how
        // JourneyNavigator is defined in Koin.
        return ComponentCallbackExtKt.getKoin(koinComponent).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(JourneyNavigator.class), qualifier, parameters);
    }
}
