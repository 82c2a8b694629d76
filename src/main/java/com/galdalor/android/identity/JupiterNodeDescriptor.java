/*
 * Test descriptor for a node bound to no class, method or instance: every Optional accessor
 * answers empty, and only the execution mode carries information, taken from the configuration's
 * default.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.Optional;

import org.junit.jupiter.api.TestInstance;
import org.junit.platform.engine.support.hierarchical.Node;

public final class JupiterNodeDescriptor extends TestDescriptorBase {
   public JupiterNodeDescriptor(EngineContext engineContext, TestEventListener listener, LifecycleConfig configuration, ap9 selector, ReflectionInvoker invoker) {
      // All arguments go unchanged to TestDescriptorBase; this class keeps no state of its own.
      super(engineContext, listener, configuration, selector, invoker);
   }

   @Override
   public Optional<Class<?>> getTestClass() {
      return Optional.empty();
   }

   @Override
   public Node.ExecutionMode getExecutionMode() {
      // Casts getConfiguration() to LifecycleConfig, so the base must hold that type or this
      // throws ClassCastException.
      return ((LifecycleConfig)this.getConfiguration()).getDefaultExecutionMode();
   }

   @Override
   public Optional<AnnotatedElement> getAnnotatedElement() {
      return Optional.empty();
   }

   @Override
   public Optional<Method> getTestMethod() {
      return Optional.empty();
   }

   @Override
   public Optional<TestInstanceGroup> getTestInstances() {
      return Optional.empty();
   }

   @Override
   public Optional<Throwable> getThrowable() {
      return Optional.empty();
   }

   @Override
   public Optional<TestInstance.Lifecycle> getLifecycle() {
      return Optional.empty();
   }

   @Override
   public Optional<Object> getTestInstance() {
      return Optional.empty();
   }
}
