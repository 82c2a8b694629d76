/*
 * A single Consumer type that forwards each accepted value to one of thirteen actions, chosen by
 * the kind fixed at construction. The target is the object each action works on, and the accepted
 * value is its argument. Both are cast to the types that the chosen case expects, so a mismatched
 * pair fails with ClassCastException when accept runs.
 */
package com.galdalor.android.identity;

import org.junit.platform.engine.TestDescriptor;

/* Consumer that forwards the consumed value to the action selected by kind. */

public final class ConsumerDispatcher implements java.util.function.Consumer
{
    /**
     * Values 0 to 11 select the matching case, and every other value, including negatives, selects
     * the default branch.
     */
    public final int kind;

    public final Object target;

    public ConsumerDispatcher(Object target, int i)
    {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind)
        {
            case 0:
                // Case 0 hands the target entry and the value, as a list item, to the static
                // onItem.
                ListItemTracker.Entry.onItem((ListItemTracker.Entry) this.target, (ListItem3) obj);
                break;
            // Case 1 removes the accepted item from the target list.
            case 1:
                ((FilteredLinkedList) this.target).remove((ListItem3) obj);
                break;
            // Cases 2, 3 and 7 attach the value as a suppressed exception. For a plain Throwable,
            // passing the target itself throws IllegalArgumentException and passing null throws
            // NullPointerException.
            case 2:
                ((java.lang.Throwable) this.target).addSuppressed(
                        (java.lang.Throwable) obj);
                break;
            case 3:
                ((SuppressedErrorCollector) this.target).addSuppressed((java.lang.Throwable) obj);
                break;
            case 4:
                ClassDescriptor4.addNode(
                        ((ClassDescriptor4) this.target), (ExecutionNode) obj);
                break;
            // Case 5 sets the accepted value as the target node's execution mode.
            case 5:
                ((ExecutionNode) this.target).setExecutionMode(
                        (org.junit.platform.engine.support.hierarchical.Node.ExecutionMode)
                                obj);
                break;
            case 6:
                ScopedValueCache.registerCloseAction(
                        ((org.junit.platform.engine.support.hierarchical.n) this.target),
                        (CloseableScope.Registration.CloseAction) obj);
                break;
            case 7:
                ((java.io.IOException) this.target).addSuppressed(
                        (java.io.IOException) obj);
                break;
            case 8:
                JulLogger.publish(((java.util.logging.LogRecord) this.target),
                        (LogSink) obj);
                break;
            // Case 9 passes the target map and the accepted class to registerType.
            case 9:
                MemberFilters.registerType((java.util.Map) this.target, (java.lang.Class) obj);
                break;
            case 10:
                TestDescriptor.m(((org.junit.platform.engine.TestDescriptor.a) this.target),
                        (org.junit.platform.engine.TestDescriptor) obj);
                break;
            case 11:
                org.junit.platform.engine.support.hierarchical.h.e(
                        ((org.junit.platform.engine.support.hierarchical.h) this.target),
                        (org.junit.platform.engine.support.hierarchical.h) obj);
                break;
            // The default branch also receives any kind outside 0 to 11, not only the last
            // intended value.
            default:
                org.junit.platform.engine.support.hierarchical.k.d(
                        ((org.junit.platform.engine.support.hierarchical.g) this.target),
                        (org.junit.platform.engine.TestDescriptor) obj);
                break;
        }
    }
}
