/*
 * Test descriptor for a nested test class. getEnclosingClasses builds the chain of outer classes
 * by taking the parent descriptor's own chain and appending the parent's test class. c() gathers
 * shared resources from this descriptor and its parents in the same way. Instantiation obtains an
 * instance from the engine's instance factory and passes it to createInstance wrapped in an
 * Optional.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.junit.platform.engine.TestDescriptor;

public final class NestedClassDescriptor extends ClassBasedDescriptor {
    public static final String SEGMENT_TYPE = "nested-class";

    public NestedClassDescriptor(DescriptorId uniqueId, Class<?> testClass, EngineConfiguration configuration) {
        super(uniqueId, testClass, DisplayNames.nestedClassName(testClass, configuration), configuration);
    }

    public static void addResourcesOf(Set set, TestDescriptor descriptor) {
        collectResources(set, descriptor);
    }

    private static void collectResources(Set set, TestDescriptor descriptor) {
        set.addAll(descriptor.c());
    }

    @Override
    public List<Class<?>> getEnclosingClasses() {
        // Example: if the parent reports [A] and tests class B, this returns [A, B]. A parent that
        // is absent or not class-based yields an empty list.
        TestDescriptor descriptor = (TestDescriptor) getParent().orElse(null);
        if (descriptor instanceof ClassBasedDescriptor) {
            ClassBasedDescriptor parent = (ClassBasedDescriptor) descriptor;
            ArrayList list = new ArrayList<>(parent.getEnclosingClasses());
            list.add(parent.getTestClass());
            return list;
        }
        return Collections.emptyList();
    }

    @Override
    public InstanceHolder instantiateTestClass(EngineExecutionState context, RegistrySource registrySource, RegistrationSink registrationSink,
            ContextHolder contextHolder, org.junit.platform.engine.support.hierarchical.n n) {
        ContextRegistry registry = context.getContextRegistry();
        return createInstance(Optional.of(context.getInstanceFactory().create(registry, registrationSink, n)), registrySource, contextHolder);
    }

    @Override
    public final Set<SharedResource> c() {
        // A LinkedHashSet keeps this descriptor's own resources first and drops duplicates
        // repeated by the parent chain. The parent's c() recurses further up when the parent is
        // also nested.
        LinkedHashSet set = new LinkedHashSet<>(ownResources);
        getParent().ifPresent(parent -> addResourcesOf(set, parent));
        return set;
    }
}
