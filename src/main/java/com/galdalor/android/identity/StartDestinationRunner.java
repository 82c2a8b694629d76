package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.start.StartDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function wrapper that runs the destination's start action. invoke returns Unit.INSTANCE as its no-value
 * result.
 */
public final class StartDestinationRunner extends Lambda implements Function0 {
    final StartDestination destination;
    
    public StartDestinationRunner(StartDestination startDestination) {
        super(0);
        this.destination = startDestination;
    }
    
    public final void run() {
        StartDestination.runStartAction(this.destination);
    }
    
    @Override
    public Object invoke() { this.run(); return Unit.INSTANCE; }
}
