/*
 * Builds the BackbaseConfigHelperConfiguration by resolving an AuthenticationActionsProvider from
 * the scope and passing it to AuthenticationConfigFactory.INSTANCE.buildConfig. invoke is the
 * untyped entry point and only casts before delegating to create.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.AuthenticationActionsProvider;
import com.galdalor.android.identity.AuthenticationConfigFactory;
import com.galdalor.android.identity.BackbaseConfigHelperConfiguration;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthenticationConfigDefinition extends Lambda implements Function2 {
    @NotNull
    public static final AuthenticationConfigDefinition INSTANCE;

    public AuthenticationConfigDefinition() {
        super(2);
    }

    @NotNull
    public final BackbaseConfigHelperConfiguration create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is checked for null but never read, so values passed at lookup
        // time do not reach the configuration.
        Intrinsics.checkNotNullParameter(it, "it");
        // The result is the authentication configuration that AuthenticationConfigFactory builds
        // from the scope's AuthenticationActionsProvider.
        return AuthenticationConfigFactory.INSTANCE.buildConfig((AuthenticationActionsProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationActionsProvider.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A first argument that is not a Scope throws ClassCastException here, before create runs.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        INSTANCE = new AuthenticationConfigDefinition();
    }
}
