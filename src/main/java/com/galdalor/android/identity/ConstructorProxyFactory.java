/*
 * Lets constructors of a class be intercepted through the MockK Java agent. proxyConstructor
 * records a handler for the class in the map passed in at construction, asks the agent for a
 * constructor transformation scope for that class, and returns a handle whose cancel action
 * removes the handler.
 */
package com.galdalor.android.identity;

import io.mockk.proxy.MockKAgentException;
import io.mockk.proxy.common.transformation.TransformationType;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstructorProxyFactory implements ConstructorInterceptor {
    @NotNull
    private final ProxyLogger log;
    @Nullable
    private final ScopeProvider2 agent;
    @NotNull
    private final Map<Object, MethodInvoker3> constructorHandlers;

    public ConstructorProxyFactory(@NotNull ProxyLogger log, @Nullable ScopeProvider2 agent, @NotNull Map<Object, MethodInvoker3> constructorHandlers) {
        this.log = log;
        this.agent = agent;
        this.constructorHandlers = constructorHandlers;
    }

    // Gives other classes access to the registered handlers.
    public static final Map getConstructorHandlers(ConstructorProxyFactory factory) {
        return factory.constructorHandlers;
    }

    @Override
    @NotNull
    public CancelHandle proxyConstructor(@NotNull Class<?> clazz, @NotNull MethodInvoker3 handler) {
        // Without an agent, constructors cannot be transformed, so the call fails at once with
        // setup instructions instead of returning a handle.
        if (this.agent == null) {
            throw new MockKAgentException("Failed to create constructor proxy for " + clazz + "." + "\n" + "Try running VM with MockK Java Agent\n" + "i.e. with -javaagent:mockk-agent.jar option.");
        } else {
            // put replaces any handler already registered for the same class, so the latest call
            // wins. It runs before the scope is created.
            this.constructorHandlers.put(clazz, handler);
            NoArgFunction scope = this.agent.createScope(new ScopeKey(SetBuilders.setOf(clazz), TransformationType.CONSTRUCTOR, false, 4, null));
            return new Cancellable(clazz, scope).withCancelAction(new RemoveConstructorHandler(this, clazz));
        }
    }
}
