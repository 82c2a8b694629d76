/*
 * Bundles a ThrowingAction with a Marker3 and an EngineContext and, when i is called, hands all
 * three to one of two TestMethodDescriptor2 helpers chosen by kind.
 */
package com.galdalor.android.identity;

public final class HierarchicalTask implements org.junit.platform.engine.support.hierarchical.n.a {
    /**
     * Zero selects runActionUnchecked; every other value, including negatives, selects
     * applyActionUnchecked.
     */
    public final int kind;
    public final TestMethodDescriptor2.ThrowingAction context;
    public final Marker3 first;
    public final EngineContext second;

    public HierarchicalTask(TestMethodDescriptor2.ThrowingAction throwingAction, Marker3 marker3, EngineContext engineContext, int i) {
        // The kind is fixed at construction, so a given instance always dispatches to the same
        // helper.
        this.kind = i;
        this.context = throwingAction;
        this.first = marker3;
        this.second = engineContext;
    }

    @Override
    public final void i() {
        int i = this.kind;
        TestMethodDescriptor2.ThrowingAction throwingAction = this.context;
        EngineContext engineContext = this.second;
        Marker3 marker3 = this.first;
        switch (i) {
            case 0:
                TestMethodDescriptor2.runActionUnchecked(throwingAction, marker3, engineContext);
                return;
            default:
                TestMethodDescriptor2.applyActionUnchecked(throwingAction, marker3, engineContext);
                return;
        }
    }
}
