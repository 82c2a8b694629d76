package com.galdalor.android.identity;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopedIntegerFactory extends Lambda implements Function2 {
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
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return ((CardsManagementConfiguration) this.outerScope.resolve(ClassRefs.kotlinClass(CardsManagementConfiguration.class), null, null)).getCvvLength()
                .resolveFor((Context) scope.resolve(ClassRefs.kotlinClass(Application.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((DiScope) o, (DefinitionParams) o1);
    }
}
