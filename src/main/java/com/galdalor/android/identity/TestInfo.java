/*
 * Captures an EngineContext's display name, tags, test class and test method once, at
 * construction, and serves them through the TestMetadata getters. toString shows the Optional
 * fields as their contents or null.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.Optional;
import java.util.Set;

public final class TestInfo implements TestMetadata {
    private final String displayName;
    private final Set<String> tags;
    private final Optional<Class<?>> testClass;
    private final Optional<Method> testMethod;

    /**
     * Each context getter is called only here, and its result is stored. Later calls on the
     * context do not affect these fields.
     */
    public TestInfo(EngineContext engineContext) {
        this.displayName = engineContext.getDisplayName();
        this.tags = engineContext.getTags();
        this.testClass = engineContext.getTestClass();
        this.testMethod = engineContext.getTestMethod();
    }

    /**
     * Both a null Optional and an empty Optional give null, while Optional.of(x) gives x.
     */
    private static Object orNull(Optional<?> optional) {
        return optional != null ? optional.orElse(null) : null;
    }

    @Override // com.galdalor.android.identity.TestMetadata
    public String getDisplayName() {
        return this.displayName;
    }

    @Override // com.galdalor.android.identity.TestMetadata
    public Optional<Class<?>> getTestClass() {
        return this.testClass;
    }

    @Override // com.galdalor.android.identity.TestMetadata
    public Set<String> getTags() {
        return this.tags;
    }

    @Override // com.galdalor.android.identity.TestMetadata
    public Optional<Method> getTestMethod() {
        return this.testMethod;
    }

    @Override
    public String toString() {
        // Unwrapping the Optionals makes the output show the class and method themselves, or null,
        // instead of the Optional wrappers.
        return new ToStringBuilder(this).append("displayName", this.displayName).append("tags", this.tags).append("testClass", orNull(this.testClass)).append("testMethod", orNull(this.testMethod)).toString();
    }
}
