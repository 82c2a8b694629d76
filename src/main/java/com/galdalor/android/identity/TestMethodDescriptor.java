/*
 * Describes one test method for the test engine. Class, method, annotated element and execution
 * mode are all read from the method selector, which must be a TestMethodSource. An optional
 * template travels with it.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.Optional;

import org.junit.jupiter.api.TestInstance;
import org.junit.platform.engine.support.hierarchical.Node;

public final class TestMethodDescriptor extends TestDescriptorBase {
    private final ValueContainer template;

    public TestMethodDescriptor(EngineContext parentEngineContext, TestEventListener testEventListener, TestMethodSource methodSelector, ClassSelector classSelector, ValueContainer template, ReflectionInvoker reflectionInvoker) {
        super(parentEngineContext, testEventListener, methodSelector, classSelector, reflectionInvoker);
        this.template = template;
    }

    @Override
    public Optional<Class<?>> getTestClass() {
        // A selector of any other type makes this cast throw ClassCastException; the same holds in
        // the three getters below.
        TestMethodSource source = (TestMethodSource) this.getMethodSelector();
        return Optional.of(source.getJavaClass());
    }

    @Override
    public Node.ExecutionMode resolveExecutionMode() {
        TestMethodSource source = (TestMethodSource) this.getMethodSelector();
        return source.getExecutionMode();
    }

    @Override
    public Optional<AnnotatedElement> getAnnotatedElement() {
        TestMethodSource source = (TestMethodSource) this.getMethodSelector();
        // The annotated element and getTestMethod both resolve to the same Java method.
        return Optional.of(source.getJavaMethod());
    }

    @Override
    public Optional<Method> getTestMethod() {
        TestMethodSource source = (TestMethodSource) this.getMethodSelector();
        return Optional.of(source.getJavaMethod());
    }

    @Override
    public Optional<ValueContainer> getTemplate() {
        // A null template gives an empty Optional rather than an exception.
        return Optional.ofNullable(this.template);
    }

    @Override
    public Optional<Throwable> getFailure() {
        return Optional.empty();
    }

    @Override
    public Optional<TestInstance.Lifecycle> getTestInstanceLifecycle() {
        // Empty when there is no parent. Otherwise DescriptorFunction(0) maps the parent, and an
        // empty result from it also gives empty.
        return this.getParent().flatMap(new DescriptorFunction(0));
    }

    @Override
    public Optional<Object> getTemplateValue() {
        // Empty without a template; otherwise DescriptorFunction(1) maps it.
        return this.getTemplate().map(new DescriptorFunction(1));
    }
}
