/*
 * Supplies a new FactoryState, built from the factory's current state and the captured owner, each
 * time it is invoked.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class StateFactoryProvider extends Lambda implements Function0 {
    final StateFactory factory;

    final StateOwner owner;

    public StateFactoryProvider(StateFactory factory, StateOwner owner) {
        super(0);
        this.factory = factory;
        this.owner = owner;
    }

    /**
     * Nothing is cached: every call reads StateFactory.stateOf again and returns a distinct
     * object.
     */
    @Override
    @NotNull
    public final FactoryState invoke() {
        return new FactoryState(StateFactory.stateOf(this.factory), this.owner);
    }
}
