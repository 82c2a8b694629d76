/*
 * Test descriptor that reports no test class, element, method, value container, instance,
 * lifecycle or execution exception: each of those getters returns an empty Optional. Only the
 * execution mode comes from elsewhere, read from the object that getTestDescriptor returns.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.Optional;

import org.junit.jupiter.api.TestInstance;
import org.junit.platform.engine.support.hierarchical.Node;

public final class EmptyTestDescriptor extends TestDescriptorBase {
    public EmptyTestDescriptor(TestEventListener testEventListener, TestContext testContext, ClassSelector classSelector, ReflectionInvoker reflectionInvoker) {
        super(null, testEventListener, testContext, classSelector, reflectionInvoker);
    }

    @Override
    public Optional<Class<?>> getTestClass() {
        return Optional.empty();
    }

    @Override
    public Node.ExecutionMode getExecutionMode() {
        // The result of getTestDescriptor is cast to TestContext; any other type throws
        // ClassCastException here.
        return ((TestContext) getTestDescriptor()).getExecutionMode();
    }

    @Override
    public Optional<AnnotatedElement> getElement() {
        return Optional.empty();
    }

    @Override
    public Optional<Method> getTestMethod() {
        return Optional.empty();
    }

    @Override
    public Optional<ValueContainer> getValueContainer() {
        return Optional.empty();
    }

    @Override
    public Optional<Throwable> getExecutionException() {
        return Optional.empty();
    }

    @Override
    public Optional<TestInstance.Lifecycle> getTestInstanceLifecycle() {
        return Optional.empty();
    }

    @Override
    public Optional<Object> getTestInstance() {
        return Optional.empty();
    }
}
