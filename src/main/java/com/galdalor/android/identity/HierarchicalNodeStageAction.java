/*
 * Pairs a node with a stage number and forwards both interface methods to static methods of the
 * node's class: a passes its argument along with the node, and i uses the stage to pick which
 * static method receives the node.
 */
package com.galdalor.android.identity;

import org.junit.platform.engine.support.hierarchical.Node;

public final class HierarchicalNodeStageAction implements org.junit.platform.engine.support.hierarchical.n.a, Node.b {
    /**
     * Set once at construction and read only by i.
     */
    public final int stage;

    public final org.junit.platform.engine.support.hierarchical.h node;

    public HierarchicalNodeStageAction(org.junit.platform.engine.support.hierarchical.h node, int stage) {
        this.stage = stage;
        this.node = node;
    }

    @Override
    public final void a(Marker7 ny) {
        org.junit.platform.engine.support.hierarchical.h.g(this.node, ny);
    }

    @Override
    public final void i() {
        int currentStage = this.stage;
        org.junit.platform.engine.support.hierarchical.h target = this.node;
        // Cases cover 0, 1, 3, 4 and 5; stage 2, like any other value, takes the default branch.
        switch (currentStage) {
            case 0:
                org.junit.platform.engine.support.hierarchical.h.b(target);
                return;
            case 1:
                org.junit.platform.engine.support.hierarchical.h.f(target);
                return;
            case 3:
                org.junit.platform.engine.support.hierarchical.h.m(target);
                return;
            case 4:
                org.junit.platform.engine.support.hierarchical.h.p(target);
                return;
            case 5:
                org.junit.platform.engine.support.hierarchical.h.l(target);
                return;
            default:
                org.junit.platform.engine.support.hierarchical.h.o(target);
                return;
        }
    }
}
