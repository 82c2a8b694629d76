/*
 * Descriptor for a test class that returns the class and its child entries, and hands name lookups
 * to the resolver given at construction. toString reports only the class name.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Optional;

public final class TestClassDescriptor implements pcb {
    private final List<? extends xbb> children;
    private final ap9 nameResolver;
    private final Class<?> testClass;

    public TestClassDescriptor(Class<?> cls, List<? extends xbb> list, ap9 resolver) {
        this.testClass = cls;
        this.children = list;
        this.nameResolver = resolver;
    }

    @Override
    public List<? extends xbb> a() {
        return this.children;
    }

    @Override
    public final Class<?> b() {
        return this.testClass;
    }

    @Override
    public Optional<String> e(String str) {
        // The result, including an empty Optional, comes straight from the resolver.
        return this.nameResolver.f(str);
    }

    @Override
    public String toString() {
        return new fwh(this).a("testClass", this.testClass.getName()).toString();
    }
}
