/*
 * Deferred action that, when run, resets the captured StartDestination through its static
 * resetDestination helper and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.start.StartDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStartDestinationAction extends Lambda implements Function0 {
    /**
     * Destination captured at construction; the reset happens on each invoke, not when the action
     * is created.
     */
    final StartDestination destination;

    public ResetStartDestinationAction(StartDestination startDestination) {
        super(0);
        this.destination = startDestination;
    }

    @Override
    public Object invoke() {
        resetDestination();
        return Unit.INSTANCE;
    }

    public final void resetDestination() {
        StartDestination.resetDestination(this.destination);
    }
}
