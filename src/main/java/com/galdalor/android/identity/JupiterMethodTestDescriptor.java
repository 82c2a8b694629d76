/*
 * Descriptor for one JUnit Jupiter test method. It reads the test class, the method and the
 * execution mode from the TestMethodDescriptor2 that the base class exposes through getDescriptor,
 * and wraps them in Optionals. It also reports whatever throwable the collector holds. The test
 * template stays empty until setTestTemplate is called. The test instance is derived from the
 * template, while the instance lifecycle comes from the parent descriptor.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.Optional;

import org.junit.jupiter.api.TestInstance;
import org.junit.platform.engine.support.hierarchical.Node;

public final class JupiterMethodTestDescriptor extends TestDescriptorBase {
    private ValueContainer testTemplate;
    private final org.junit.platform.engine.support.hierarchical.n throwableCollector;

    public JupiterMethodTestDescriptor(EngineContext engineDescriptor, TestEventListener eventAction, TestMethodDescriptor2 method, InvocationSelector testTemplateInvocationSelector, org.junit.platform.engine.support.hierarchical.n throwableCollector, ReflectionInvoker invoker) {
        super(engineDescriptor, eventAction, method, testTemplateInvocationSelector, invoker);
        this.throwableCollector = throwableCollector;
    }

    public void setTestTemplate(ValueContainer testTemplate) {
        this.testTemplate = testTemplate;
    }

    @Override
    public Optional<Class<?>> getTestClass() {
        // The cast assumes the base class's descriptor is a TestMethodDescriptor2; any other type
        // throws ClassCastException.
        return Optional.of(((TestMethodDescriptor2) getDescriptor()).getJavaClass());
    }

    @Override
    public Node.ExecutionMode getExecutionMode() {
        return ((TestMethodDescriptor2) getDescriptor()).getExecutionMode();
    }

    @Override
    public Optional<AnnotatedElement> getAnnotatedElement() {
        // The same Java method serves as both the annotated element and the test method.
        return Optional.of(((TestMethodDescriptor2) getDescriptor()).getJavaMethod());
    }

    @Override
    public Optional<Method> getTestMethod() {
        return Optional.of(((TestMethodDescriptor2) getDescriptor()).getJavaMethod());
    }

    @Override
    public Optional<ValueContainer> getTestTemplateOptional() {
        // Empty until setTestTemplate runs, which also keeps getTestInstance empty.
        return Optional.ofNullable(this.testTemplate);
    }

    @Override
    public Optional<Throwable> getThrowable() {
        // ofNullable turns a null result from the collector into an empty Optional.
        return Optional.ofNullable(this.throwableCollector.d());
    }

    @Override
    public Optional<TestInstance.Lifecycle> getTestInstanceLifecycle() {
        // flatMap over the parent yields empty when there is no parent or the parent provides no
        // lifecycle.
        return getParent().flatMap(new SelectorFunction(27));
    }

    @Override
    public Optional<Object> getTestInstance() {
        return getTestTemplateOptional().map(new SelectorFunction(26));
    }
}
