/*
 * Koin definition for DefaultDispatcherScope: it derives a qualifier from the Lazy held by this
 * instance, looks in the root scope for a binding under that qualifier, and builds a default one
 * when none is found.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrimaryScopeDefinition extends Lambda implements Function2 {
    /**
     * Each definition instance holds its own Lazy, so different instances can look up different
     * qualifiers.
     */
    final Lazy qualifierLazy;

    public PrimaryScopeDefinition(Lazy lazyValue) {
        super(2);
        this.qualifierLazy = lazyValue;
    }

    @NotNull
    public final DefaultDispatcherScope create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        DependencyContainer container = scope2.getKoin();
        // The qualifier comes from the Lazy given at construction, passed through
        // AccountStatementsJourneyViewModel.getQualifier.
        StringQualifier qualifier = AccountStatementsJourneyViewModel.getQualifier(this.qualifierLazy);
        DefaultDispatcherScope defaultDispatcherScope = (DefaultDispatcherScope) container.getScopeRegistry().getRootScope()
                .getOrNull(Reflection.getOrCreateKotlinClass(DefaultDispatcherScope.class), qualifier, null);
        // With no root binding under that qualifier a new instance is built here, so each call
        // without one yields a separate instance.
        if (defaultDispatcherScope == null) {
            return new DefaultDispatcherScope(null, 1, null);
        }
        return defaultDispatcherScope;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
