package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for DefaultDispatcherScope, keyed by a qualifier supplied at construction.
 */
public final class PrimaryScopeDefinition extends LambdaBase implements BinaryFunction {
    final LazyValue qualifierLazy;

    public PrimaryScopeDefinition(LazyValue lazyValue) {
        super(2);
        this.qualifierLazy = lazyValue;
    }

    @NotNull
    public final DefaultDispatcherScope create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        DependencyContainer container = scope2.getContainer();
        NamedQualifier qualifier = AccountStatementsJourneyViewModel.getQualifier(this.qualifierLazy);
        // Only a root-scope DefaultDispatcherScope registered under this qualifier overrides.
        // Otherwise a new one is built on each call.
        DefaultDispatcherScope defaultDispatcherScope = (DefaultDispatcherScope) container.getScopeRegistry().getRootScope()
                .getOrNull(Reflection.classOf(DefaultDispatcherScope.class), qualifier, null);
        if (defaultDispatcherScope == null) {
            return new DefaultDispatcherScope(null, 1, null);
        }
        return defaultDispatcherScope;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
