/*
 * JUnit Platform hierarchical Node that relies entirely on the interface's default methods.
 */
package com.galdalor.android.identity;

import org.junit.platform.engine.support.hierarchical.Node;

public final class EmptyTestNode implements Node {}
