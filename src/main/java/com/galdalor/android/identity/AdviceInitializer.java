/*
 * Builds the four advice objects for an AgentFactory from its handler collections, stores each one
 * on the factory, then registers each with AdviceDispatcher under that advice's own proxy id. The
 * instance advice uses the factory's handlers, the static advice and the static-map advice both
 * use the same static handlers, and the constructor advice uses the constructor handlers.
 * Registration reads each advice back from the factory, so the four setters must run before it. A
 * null read raises the Kotlin uninitialized-property exception naming that property.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AdviceInitializer {
    /**
     * Factory whose advice properties are written and then read back; it is set once in the
     * constructor after a non-null check.
     */
    final AgentFactory factory;

    public AdviceInitializer(@NotNull AgentFactory this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this.factory = this$0;
    }

    /**
     * Each call builds new advice instances, replaces the ones stored on the factory, and
     * registers the new ones.
     */
    public final void initializeAdvice() {
        AgentFactory.setAdvice(this.factory, new MockProxyAdvice(AgentFactory.getHandlers(this.factory)));
        AgentFactory.setStaticAdvice(this.factory, new StaticProxyAdvice(AgentFactory.getStaticHandlers(this.factory)));
        AgentFactory.setStaticHashMapAdvice(this.factory, new ProxyAdvice(AgentFactory.getStaticHandlers(this.factory)));
        AgentFactory.setConstructorAdvice(this.factory, new ConstructorAdvice(AgentFactory.getConstructorHandlers(this.factory)));
        BaseAdvice adviceBase = AgentFactory.getAdvice(this.factory);
        if (adviceBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advice");
            adviceBase = null;
        }
        // Each advice is fetched twice: once as BaseAdvice to read its proxy id, and once as its
        // concrete type to pass to register alongside that id.
        long proxyId = adviceBase.getProxyId();
        MockProxyAdvice advice = AgentFactory.getAdvice(this.factory);
        if (advice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advice");
            advice = null;
        }
        AdviceDispatcher.register(proxyId, advice);
        BaseAdvice staticAdviceBase = AgentFactory.getStaticAdvice(this.factory);
        if (staticAdviceBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("staticAdvice");
            staticAdviceBase = null;
        }
        long proxyId2 = staticAdviceBase.getProxyId();
        StaticProxyAdvice staticAdvice = AgentFactory.getStaticAdvice(this.factory);
        if (staticAdvice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("staticAdvice");
            staticAdvice = null;
        }
        AdviceDispatcher.register(proxyId2, staticAdvice);
        BaseAdvice staticHashMapAdviceBase = AgentFactory.getStaticHashMapAdvice(this.factory);
        if (staticHashMapAdviceBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("staticHashMapAdvice");
            staticHashMapAdviceBase = null;
        }
        long proxyId3 = staticHashMapAdviceBase.getProxyId();
        ProxyAdvice staticHashMapAdvice = AgentFactory.getStaticHashMapAdvice(this.factory);
        if (staticHashMapAdvice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("staticHashMapAdvice");
            staticHashMapAdvice = null;
        }
        AdviceDispatcher.register(proxyId3, staticHashMapAdvice);
        BaseAdvice constructorAdviceBase = AgentFactory.getConstructorAdvice(this.factory);
        if (constructorAdviceBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("constructorAdvice");
            constructorAdviceBase = null;
        }
        long proxyId4 = constructorAdviceBase.getProxyId();
        ConstructorAdvice constructorAdvice = AgentFactory.getConstructorAdvice(this.factory);
        if (constructorAdvice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("constructorAdvice");
            constructorAdvice = null;
        }
        AdviceDispatcher.register(proxyId4, constructorAdvice);
    }
}
