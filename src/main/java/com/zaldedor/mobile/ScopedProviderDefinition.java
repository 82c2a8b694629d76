/*
 * Makes a UsercentricsHandlerProvider from the scope object itself rather than from a value
 * resolved out of it. invoke casts its arguments and delegates to create.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.UsercentricsHandlerProvider;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopedProviderDefinition extends Lambda implements Function2 {
    @NotNull
    public static final ScopedProviderDefinition INSTANCE;

    public ScopedProviderDefinition() {
        // Arity 2, matching the two arguments of invoke.
        super(2);
    }

    @NotNull
    public final UsercentricsHandlerProvider create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // No lookup runs, so this definition cannot fail for a missing dependency. Only a null or
        // mistyped argument stops it.
        Intrinsics.checkNotNullParameter(it, "it");
        // The provider keeps the very Scope passed in and takes the application from it.
        // ConsentStatusProviderDefinition casts its lookup result to UsercentricsHandlerProvider.
        return new UsercentricsHandlerProvider(scope);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Mistyped arguments throw ClassCastException here.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // Shared instance set at class initialization.
        INSTANCE = new ScopedProviderDefinition();
    }
}
