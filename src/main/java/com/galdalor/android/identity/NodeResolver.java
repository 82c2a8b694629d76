/*
 * Returns a JUnit TestDescriptor as a hierarchical Node when it already implements Node, and
 * otherwise falls back to one shared EmptyTestNode instance.
 */
package com.galdalor.android.identity;

import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.support.hierarchical.Node;

public final class NodeResolver {
    private static final Node fallbackNode = new EmptyTestNode();

    private NodeResolver() {
    }

    public static <C extends Marker7> Node asNode(TestDescriptor descriptor) {
        return descriptor instanceof Node ? (Node) descriptor : fallbackNode;
    }
}
