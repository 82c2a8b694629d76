/*
 * A CallRegistrar that forwards each registration to CallCoordinator's static registerCall,
 * passing along the coordinator it was built with.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ForwardingInvoker implements CallRegistrar {

    final CallCoordinator owner;

    public ForwardingInvoker(CallCoordinator coordinator) {
        this.owner = coordinator;
    }

    /**
     * Performs no checks or transformation of its own; the job handle, sender and call are passed
     * through unchanged.
     */
    @Override
    public <R> void register(@NotNull JobHandle jobHandle, Object multiSender, @NotNull BinaryFunction call) {
        CallCoordinator.registerCall(this.owner, jobHandle, multiSender, call);
    }
}
