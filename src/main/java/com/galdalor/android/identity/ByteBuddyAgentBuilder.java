/*
 * Joins Byte Buddy's AgentBuilder with net.bytebuddy.agent.builder.d0 in one interface and
 * redeclares, with @Override, the methods it takes from them. Most redeclared configuration
 * methods return plain AgentBuilder, so a call chain through them leaves this interface's type; V
 * instead returns ByteBuddyAgentBuilder. toAgentBuilder is the only member without @Override, so
 * it is the one method an implementation adds beyond the supertypes.
 */
package com.galdalor.android.identity;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.util.Collection;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.agent.builder.AgentBuilder;

/**
 * An {@link AgentBuilder} that also fulfils the {@code d0} builder contract.
 */
public interface ByteBuddyAgentBuilder extends AgentBuilder, net.bytebuddy.agent.builder.d0 {
    @Override
    AgentBuilder v(ByteBuddy byteBuddy);

    @Override
    AgentBuilder H(String name);

    @Override
    AgentBuilder j();

    @Override
    AgentBuilder c(AgentBuilder.ClassFileBufferStrategy classFileBufferStrategy);

    @Override
    AgentBuilder q(AgentBuilder.DescriptionStrategy descriptionStrategy);

    @Override
    AgentBuilder.b a(AgentBuilder.RawMatcher rawMatcher);

    /**
     * I, e and d take one, two and three matchers and all return c0; u, w and E follow the same
     * shape but return AgentBuilder.b.
     */
    @Override
    net.bytebuddy.agent.builder.c0 I(net.bytebuddy.matcher.x typeMatcher);

    @Override
    net.bytebuddy.agent.builder.c0 e(net.bytebuddy.matcher.x typeMatcher, net.bytebuddy.matcher.x ignoredMatcher);

    @Override
    net.bytebuddy.agent.builder.c0 d(net.bytebuddy.matcher.x typeMatcher, net.bytebuddy.matcher.x ignoredMatcher,
            net.bytebuddy.matcher.x bootstrapClassesMatcher);

    @Override
    net.bytebuddy.agent.builder.c0 F(AgentBuilder.RawMatcher rawMatcher);

    @Override
    ClassFileTransformer G();

    @Override
    net.bytebuddy.agent.builder.p2 h();

    @Override
    AgentBuilder m(AgentBuilder.InstallationListener installationListener);

    @Override
    AgentBuilder D(AgentBuilder.Listener listener);

    @Override
    AgentBuilder g(AgentBuilder.FallbackStrategy fallbackStrategy);

    @Override
    AgentBuilder C(AgentBuilder.InjectionStrategy injectionStrategy);

    @Override
    AgentBuilder K(AgentBuilder.TypeStrategy typeStrategy);

    @Override
    AgentBuilder J(AgentBuilder.PoolStrategy poolStrategy);

    @Override
    AgentBuilder M(AgentBuilder.InitializationStrategy initializationStrategy);

    @Override
    AgentBuilder r(AgentBuilder.LocationStrategy locationStrategy);

    @Override
    AgentBuilder t(AgentBuilder.LambdaInstrumentationStrategy lambdaInstrumentationStrategy);

    @Override
    AgentBuilder.RedefinitionListenable.c l(AgentBuilder.RedefinitionStrategy redefinitionStrategy);

    AgentBuilder toAgentBuilder();

    @Override
    AgentBuilder B(AgentBuilder.CircularityLock circularityLock);

    @Override
    AgentBuilder p(AgentBuilder.TransformerDecorator transformerDecorator);

    @Override
    AgentBuilder A();

    @Override
    AgentBuilder.b u(net.bytebuddy.matcher.x typeMatcher);

    @Override
    AgentBuilder.b w(net.bytebuddy.matcher.x typeMatcher, net.bytebuddy.matcher.x ignoredMatcher);

    @Override
    AgentBuilder.b E(net.bytebuddy.matcher.x typeMatcher, net.bytebuddy.matcher.x ignoredMatcher,
            net.bytebuddy.matcher.x bootstrapClassesMatcher);

    /**
     * A call with no types passes an empty array; Class is raw, so no element type is checked at
     * compile time.
     */
    @Override
    AgentBuilder L(Class... types);

    /**
     * i and y take identical parameter types, as do x and f, and s and k, so the compiler cannot
     * catch one being called in place of its twin.
     */
    @Override
    AgentBuilder i(Instrumentation instrumentation, Class... types);

    @Override
    AgentBuilder y(Instrumentation instrumentation, Class... types);

    /**
     * Collection is raw, so any element type compiles here and in x and f.
     */
    @Override
    AgentBuilder n(Collection types);

    @Override
    AgentBuilder x(Instrumentation instrumentation, Collection types);

    @Override
    AgentBuilder f(Instrumentation instrumentation, Collection types);

    @Override
    AgentBuilder s(Instrumentation instrumentation, ModuleReference... modules);

    @Override
    AgentBuilder k(Instrumentation instrumentation, ModuleReference... modules);

    /**
     * Because V returns ByteBuddyAgentBuilder, applying it keeps toAgentBuilder and the other
     * members of this interface available on the result.
     */
    @Override
    ByteBuddyAgentBuilder V(AgentBuilder.d decorator);

    @Override
    net.bytebuddy.agent.builder.p2 o(Instrumentation instrumentation, net.bytebuddy.agent.builder.p2 listener);

    @Override
    net.bytebuddy.agent.builder.p2 z(Instrumentation instrumentation);

    @Override
    net.bytebuddy.agent.builder.p2 b(net.bytebuddy.agent.builder.p2 listener);
}
