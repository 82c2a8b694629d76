package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Definition for the application's session listener list. It returns the list it was built with;
 * UniversalModule registers it as a single under the raw List type, which is what
 * ConditionalFactoryDefinition looks up.
 */
public final class SessionListenersDefinition extends Lambda implements Function2 {
    final List<SessionListener2> sessionListeners;

    public SessionListenersDefinition(@NotNull List<SessionListener2> sessionListeners) {
        super(2);
        this.sessionListeners = sessionListeners;
    }

    @NotNull
    public final List<SessionListener2> create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return this.sessionListeners;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
