/*
 * Wraps a list of method invocations and a matcher as a no-argument function; each call passes
 * every invocation, in list order, to the matcher's captureArguments, and an empty list does
 * nothing.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class ActionListInvoker extends Lambda implements Function0 {
    final List<MethodInvocation> $items;
    final InvocationMatcher $action;

    public ActionListInvoker(List<MethodInvocation> list, InvocationMatcher invocationMatcher) {
        super(0);
        this.$items = list;
        this.$action = invocationMatcher;
    }

    @Override
    public Object invoke() {
        applyAll();
        return Unit.INSTANCE;
    }

    public final void applyAll() {
        for (MethodInvocation item : this.$items) {
            this.$action.captureArguments(item);
        }
    }
}
