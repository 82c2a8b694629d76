package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.start.StartDestination;

/**
 * Wraps StartDestination.resetDestination as a parameterless function returning Unit. Each invoke
 * resets again.
 */
public final class ResetStartDestinationAction extends LambdaBase implements Function0 {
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
