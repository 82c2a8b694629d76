/*
 * An immutable holder of a test class and an optional outer instance, exposed through
 * TestInstanceSource and shown by toString.
 */
package com.galdalor.android.identity;

import java.util.Optional;

public final class TestInstance2 implements TestInstanceSource {
    private final Class<?> testClass;
    /**
     * Both constructor values are stored as given, with no null check, so a null Optional would be
     * returned as null.
     */
    private final Optional<Object> outerInstance;

    public TestInstance2(Class<?> testClass, Optional<Object> outerInstance) {
        this.testClass = testClass;
        this.outerInstance = outerInstance;
    }

    @Override
    public Optional<Object> getOuterInstance() {
        return outerInstance;
    }

    @Override
    public Class<?> getTestClass() {
        return testClass;
    }

    @Override
    public String toString() {
        // The output includes both fields under fixed labels, so the Optional prints in its own
        // wrapped form.
        return new ToStringBuilder(this).append("testClass", testClass).append("outerInstance", outerInstance).toString();
    }
}
