/*
 * Runs a list of no-argument actions in list order when invoked, then returns Unit. An exception
 * thrown by one action stops the actions after it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CompositeAction extends Lambda implements Function0 {
    final List<Function0> actions;

    @Override
    public Object invoke() {
        invokeAll();
        return Unit.INSTANCE;
    }

    public CompositeAction(List<? extends Function0> actions) {
        super(0);
        // The list is stored as given, not copied, so later changes to it change what invokeAll
        // runs.
        this.actions = (List<Function0>) actions;
    }

    public final void invokeAll() {
        for (Function0 action : actions) {
            action.invoke();
        }
    }
}
