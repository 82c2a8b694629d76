/*
 * Supplies a PaymentToAuthorizeRemoteMapper that needs nothing from the scope. invoke casts its
 * arguments, and create builds the mapper after null-checking them.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.zaldedor.mobile.sca.domain.mapper.PaymentToAuthorizeRemoteMapper;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultProviderDefinition extends Lambda implements Function2 {
    @NotNull
    public static final DefaultProviderDefinition INSTANCE;

    public DefaultProviderDefinition() {
        // Arity 2 for the Lambda base, the number of arguments invoke accepts.
        super(2);
    }

    @NotNull
    public final PaymentToAuthorizeRemoteMapper create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every call returns a new PaymentToAuthorizeRemoteMapper; neither the scope nor the second argument is used to build
        // it.
        return new PaymentToAuthorizeRemoteMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts only: wrong types throw ClassCastException before create is reached.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // Shared instance set at class initialization.
        INSTANCE = new DefaultProviderDefinition();
    }
}
