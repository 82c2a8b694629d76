/*
 * Container descriptor for dynamic tests. When executed, it streams nodes from its node source and
 * numbers them with a counter that starts at 1. Each node is mapped and filtered through helper
 * functions and then handed in order to the dynamic test executor. The stream is closed whether
 * visiting succeeds or throws.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.support.hierarchical.Node;

public final class DynamicTestContainer extends LifecycleConfig {
    private final NodeSource nodeSource;
    private final SerializableMarker resources;
    private final DynamicNodeContext context;

    public DynamicTestContainer(UniqueId uniqueId, int testSourceSequence, NodeSource nodeSource, SerializableMarker resources, DynamicNodeContext context, ClassSelector classSelector) {
        super(uniqueId, testSourceSequence, nodeSource, resources, classSelector);
        this.nodeSource = nodeSource;
        this.resources = resources;
        this.context = context;
    }

    /**
     * Static entry that lets code outside the class reach the private createNode for a given
     * container and shared counter.
     */
    public static Optional nextNode(DynamicTestContainer dynamicTestContainer, AtomicInteger index, DynamicNode it) {
        return dynamicTestContainer.createNode(index, it);
    }

    /**
     * Rejects a null node, then reads the counter and advances it, so successive nodes get
     * consecutive indices; a counter started at 1 hands out 1, 2, 3.
     */
    private Optional createNode(AtomicInteger index, DynamicNode node) {
        Assertions3.assertNotNull(node, "individual dynamic node must not be null");
        return createTestDescriptor(index.getAndIncrement(), node);
    }

    /**
     * The factory returns an Optional, so a node may produce no descriptor; the container's
     * resources, context and class selector are passed along.
     */
    private Optional<DynamicTestDescriptor> createTestDescriptor(int index, DynamicNode node) {
        return DynamicNodeFactory.create(this, node, index, this.resources, this.context, this.classSelector);
    }

    @Override
    public TestDescriptor.Type getType() {
        return TestDescriptor.Type.CONTAINER;
    }

    /**
     * Delegates to executeChildren; a resolver that is not a ContainerNode makes the cast fail.
     */
    @Override
    public ExecutionContext E(ExecutionContext resolver, Node.a dynamicTestExecutor) throws Exception {
        return executeChildren((ContainerNode) resolver, dynamicTestExecutor);
    }

    public ContainerNode executeChildren(ContainerNode resolver, Node.a dynamicTestExecutor) throws Exception {
        // One counter is shared by every node in this run, so the indices continue across the
        // whole stream.
        AtomicInteger index = new AtomicInteger(1);
        Stream stream = this.nodeSource.stream();
        try {
            // Each node from the source is mapped using the shared counter, filtered, mapped
            // again, and then given in encounter order to a visitor that wraps the executor.
            Stream map = stream.map(new DynamicNodeMapper(this, index, 7)).filter(new NodeFilter(27)).map(new SelectorFunction(13));
            // Fails on a null executor before any node is visited.
            Objects.requireNonNull(dynamicTestExecutor);
            map.forEachOrdered(new NodeVisitor(dynamicTestExecutor, 0));
        } catch (Throwable th) {
            // On failure the stream is closed before rethrowing, and any error from close is
            // attached as suppressed so the original throwable is what propagates.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        // The normal path closes the stream too, so each path closes it once.
        stream.close();
        return resolver;
    }
}
