package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;

public final class KoinResolveLazy extends LambdaBase implements NoArgFunction {

    final ComponentCallbacks owner;
    final ScopeQualifier qualifier;
    final NoArgFunction parameters;

    public KoinResolveLazy(ComponentCallbacks componentCallbacks, ScopeQualifier qualifier, NoArgFunction function0) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Resolves CompletionCallback4 from the owner's scope with the stored qualifier and
        // parameters. Nothing is cached, so each invoke looks it up again.
        return ComponentScopes.getScopeFor(owner).resolve(ClassRefs.classRefOf(CompletionCallback4.class), qualifier, parameters);
    }
}
