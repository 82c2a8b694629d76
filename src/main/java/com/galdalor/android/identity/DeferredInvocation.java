/*
 * Captures a target and up to three arguments so that a call can run later through one of two
 * callback interfaces. As a cursor function, apply runs a query with the database it is given.
 * Through i(), the call dispatches on kind to either a node task step or a test-method step.
 */
package com.galdalor.android.identity;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import org.junit.platform.engine.support.hierarchical.Node;

public final class DeferredInvocation implements CursorMapper.CursorFunction, org.junit.platform.engine.support.hierarchical.n.a {
    /**
     * Selects the call that i() makes: 1 runs the node task executor, and any other value runs the
     * test-method step.
     */
    public final int kind;
    public final Object target;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;

    public DeferredInvocation(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.target = obj;
        this.argument1 = obj2;
        this.argument2 = obj3;
        this.argument3 = obj4;
    }

    @Override
    public final Object apply(Object obj) {
        // The fields are read as a query mapper, a String, a Map and a request, and the database
        // comes from the caller.
        return CursorMapper.applyQuery((CursorMapper) this.target, (String) this.argument1, (Map) this.argument2, (QueryStore.Request) this.argument3, (SQLiteDatabase) obj);
    }

    @Override
    public final void i() {
        int i = this.kind;
        Object obj = this.argument3;
        Object obj2 = this.argument2;
        Object obj3 = this.argument1;
        Object obj4 = this.target;
        // Each branch casts the same four fields to different types, so a kind that does not match
        // the constructor's arguments fails with ClassCastException.
        switch (i) {
            case 1:
                NodeTaskExecutor.executeDeferred((NodeTaskExecutor) obj4, (ChildExecutionContext) obj3, (NodeExecutionContext) obj2, (Node.a) obj);
                return;
            default:
                TestMethodDescriptor2.runDeferred((NodeExecutionContext) obj4, (ExecutionListener) obj3, (org.junit.platform.engine.support.hierarchical.n) obj2, (ThrowableHolder) obj);
                return;
        }
    }
}
