/*
 * A single class serves several failure callbacks, selected by the type given at construction.
 * handle switches on that type to route the node and the throwable to the matching static handler.
 * putAll forwards parameters to the engine context.
 */
package com.galdalor.android.identity;

import java.util.Map;

public final class ResultCallbackDispatcher implements ExecutionCallbacks.FailureCallback, ParameterSink {
    public final int type;
    public final EngineContext handler;

    public ResultCallbackDispatcher(EngineContext engineContext, int i) {
        this.type = i;
        this.handler = engineContext;
    }

    @Override
    public final void handle(Marker3 marker3, Throwable th) {
        int i = this.type;
        EngineContext engineContext = this.handler;
        // Types 0 to 3 cast the node to MethodNode, and any other value casts it to EngineNode, so
        // the type must match the kind of node passed in or the cast throws.
        switch (i) {
            case 0:
                ContainerFailureReporter.handleFailureUnchecked(engineContext, (MethodNode) marker3, th);
                return;
            case 1:
                ContainerFailureReporter.reportFailureUnchecked(engineContext, (MethodNode) marker3, th);
                return;
            case 2:
                TestMethodDescriptor2.handleAfterAllFailureUnchecked(engineContext, (MethodNode) marker3, th);
                return;
            case 3:
                TestMethodDescriptor2.handleTestFailureUnchecked(engineContext, (MethodNode) marker3, th);
                return;
            default:
                TestMethodDescriptor2.reportFailureUnchecked(engineContext, (EngineNode) marker3, th);
                return;
        }
    }

    @Override
    public final void putAll(Map map) {
        this.handler.addParameters(map);
    }
}
