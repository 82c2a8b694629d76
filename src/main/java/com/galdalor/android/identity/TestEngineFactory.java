/*
 * Static factory that returns a new DefaultEngineComponent as a JUnit Platform engine component.
 */
package com.galdalor.android.identity;

public final class TestEngineFactory {
    public static org.junit.platform.engine.support.hierarchical.EngineComponent createEngine() {
        return new DefaultEngineComponent();
    }
}
