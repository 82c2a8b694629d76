/*
 * Its callback a only forwards to the static method e of the implemented interface.
 */
package com.galdalor.android.identity;

public final class TestEngineCallback implements org.junit.platform.engine.support.hierarchical.h.b {

    @Override
    public final void a() {
        org.junit.platform.engine.support.hierarchical.h.b.e();
    }
}
