/*
 * A single Function class that dispatches on kind. Kind 0 passes the argument as an
 * ExclusiveResource to f.b along with target, and every other kind, not only 1, passes it as a
 * TestDescriptor to h.n. target must be an instance of the class that matches kind, or the cast
 * throws ClassCastException.
 */
package com.galdalor.android.identity;

import java.util.function.Function;

import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.support.hierarchical.ExclusiveResource;

public final class HierarchicalDispatcher implements Function {
    public final int kind;
    public final Object target;

    public HierarchicalDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return org.junit.platform.engine.support.hierarchical.f.b((org.junit.platform.engine.support.hierarchical.f) this.target, (ExclusiveResource) obj);
            default:
                return org.junit.platform.engine.support.hierarchical.h.n((org.junit.platform.engine.support.hierarchical.h) this.target, (TestDescriptor) obj);
        }
    }
}
