/*
 * One Consumer class standing in for many callbacks. The constructor stores a receiver, a captured
 * argument and a case number, and accept routes each incoming value to one static helper chosen by
 * that number. Cases 0 to 3 add string entries to a BlockingPolicy or its Rule, cases 4 to 6
 * inspect reflected methods and fields, and the rest feed test-engine nodes, descriptors,
 * closeables and identifiers to their helpers. Receiver, argument and value are cast to the types
 * the chosen case expects, so whoever creates an instance must pair each case number with matching
 * objects.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.support.hierarchical.Node;

public final class DispatchingConsumer2 implements Consumer {
    /**
     * Selects the branch in accept; any number outside 0 to 14, including a negative one, falls to
     * the default branch.
     */
    public final int caseId;
    /**
     * Object the chosen helper acts on; if its runtime type does not match the case, accept throws
     * ClassCastException.
     */
    public final Object receiver;
    /**
     * Extra value captured at construction and passed along with every accepted value; its
     * expected type also depends on caseId.
     */
    public final Object argument;

    public DispatchingConsumer2(Object receiver, Object argument, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Copies the fields to locals and dispatches; every branch returns right after its single
     * call, so no case falls through to the next.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        int caseId = this.caseId;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                // Cases 0 and 1 both target a BlockingPolicy and differ only in whether the
                // captured argument is a String or a Comparator.
                BlockingPolicy.addEntry((BlockingPolicy) receiver, (String) argument, (String) value);
                return;
            case 1:
                BlockingPolicy.addComparatorEntry((BlockingPolicy) receiver, (Comparator) argument, (String) value);
                return;
            case 2:
                // Cases 2 and 3 do the same as cases 1 and 0, but for a BlockingPolicy.Rule
                // receiver.
                BlockingPolicy.Rule.addComparatorEntry((BlockingPolicy.Rule) receiver, (Comparator) argument, (String) value);
                return;
            case 3:
                BlockingPolicy.Rule.addEntry((BlockingPolicy.Rule) receiver, (String) argument, (String) value);
                return;
            case 4:
                MethodInspector.inspectMethod((ClassContext) receiver, (Function) argument, (Method) value);
                return;
            case 5:
                // The argument is passed uncast here, so an object of any type reaches
                // inspectField.
                FieldInspector.inspectField((ClassContext) receiver, argument, (Field) value);
                return;
            case 6:
                // Unlike case 5, the Field is the captured argument and the accepted value is a
                // Class.
                FieldInspector.checkField((Class) receiver, (Class) value, (Field) argument);
                return;
            case 7:
                NodeRunner.runNode((ContainerNode) receiver, (Node.c) argument, (ExecutionOutcome) value);
                return;
            case 8:
                ParameterizedTestDescriptor.handleInvocation((ParameterizedTestDescriptor) receiver, (InvocationSource) argument, (Marker3) value);
                return;
            case 9:
                NodeExecutor.executeDescriptor((NodeExecutor) receiver, (Node.a) argument, (TestDescriptor) value);
                return;
            case 10:
                // The accepted value is passed through without a cast.
                ChildNodeRunner.runChild((ChildNodeRunner) receiver, (EngineContext) argument, value);
                return;
            case 11:
                CloseableRegistry.register((EngineContext.Builder) receiver, (AtomicInteger) argument, (CloseableWrapper) value);
                return;
            case 12:
                ContainerWalker.visit((ContainerWalker) receiver, (ContainerWalker.Visitor) argument, (Identifier) value);
                return;
            case 13:
                org.junit.platform.engine.support.hierarchical.k.a((org.junit.platform.engine.support.hierarchical.k) receiver,
                        (Set) argument, (TestDescriptor) value);
                return;
            case 14:
                org.junit.platform.engine.support.hierarchical.k.g((org.junit.platform.engine.support.hierarchical.k) receiver,
                        (org.junit.platform.engine.support.hierarchical.g) argument, (TestDescriptor) value);
                return;
            default:
                // Catches every caseId not listed above.
                org.junit.platform.engine.support.hierarchical.k.e((org.junit.platform.engine.support.hierarchical.k) receiver,
                        (Consumer) argument, (TestDescriptor) value);
                return;
        }
    }
}
