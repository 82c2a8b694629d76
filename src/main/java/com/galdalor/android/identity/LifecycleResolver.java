/*
 * Static helper that decides the instance lifecycle for a test class.
 */
package com.galdalor.android.identity;

import org.junit.jupiter.api.TestInstance;

public final class LifecycleResolver {
    private LifecycleResolver() {
    }

    public static TestInstance.Lifecycle resolveLifecycle(Class<?> cls, ClassSelector classSelector) {
        Assertions3.notNull(cls, "testClass must not be null");
        Assertions3.notNull(classSelector, "configuration must not be null");
        // An explicit TestInstance annotation on the class wins, mapped by SelectorFunction;
        // otherwise ConfigurationSupplier supplies the value from the selector.
        return (TestInstance.Lifecycle) AnnotationFinder.findAnnotation(cls, TestInstance.class).map(new SelectorFunction(29)).orElseGet(new ConfigurationSupplier(classSelector, 1));
    }
}
