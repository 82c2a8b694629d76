/*
 * Subclass of a JUnit hierarchical-engine support type, configured with TestAbortedException and a
 * fixed code.
 */
package com.galdalor.android.identity;

import org.opentest4j.TestAbortedException;

public final class AbortedTestEngine extends org.junit.platform.engine.support.hierarchical.n {
    public AbortedTestEngine() {
        super(new ClassLambda(TestAbortedException.class, 14));
    }
}
