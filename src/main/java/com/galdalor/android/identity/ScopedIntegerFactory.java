package com.galdalor.android.identity;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ScopedIntegerFactory extends LambdaBase implements TwoArgFunction {
    final DiScope outerScope;

    public ScopedIntegerFactory(DiScope scope) {
        super(2);
        this.outerScope = scope;
    }

    /**
     * The CVV length is resolved on every call. Configuration comes from the outer scope and the
     * Application context from the scope passed in; the parameters holder is not read.
     */
    @NotNull
    public final Integer create(@NotNull DiScope scope, @NotNull DefinitionParams parametersHolder) {
        NullChecks.checkParameter(scope, "$this$scoped");
        NullChecks.checkParameter(parametersHolder, "it");
        return ((CardsManagementConfiguration) this.outerScope.resolve(ClassRefs.kotlinClass(CardsManagementConfiguration.class), null, null)).getCvvLength()
                .resolveFor((Context) scope.resolve(ClassRefs.kotlinClass(Application.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((DiScope) o, (DefinitionParams) o1);
    }
}
