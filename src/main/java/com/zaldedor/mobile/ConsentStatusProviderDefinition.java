/*
 * Makes a UsercentricsStatusProvider around a UsercentricsHandlerProvider resolved from the scope.
 * invoke casts the raw arguments and delegates to create.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.UsercentricsHandlerProvider;
import com.galdalor.android.identity.UsercentricsStatusProvider;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConsentStatusProviderDefinition extends Lambda implements Function2 {
    @NotNull
    public static final ConsentStatusProviderDefinition INSTANCE;

    public ConsentStatusProviderDefinition() {
        super(2);
    }

    @NotNull
    public final UsercentricsStatusProvider create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The label only names the receiver in the failure message. It has no effect on how the
        // scope is used.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // UsercentricsHandlerProvider is the type that ScopedProviderDefinition.create returns.
        return new UsercentricsStatusProvider((UsercentricsHandlerProvider) scope.get(Reflection.getOrCreateKotlinClass(UsercentricsHandlerProvider.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A first argument that is not a Scope throws ClassCastException here. A null one fails in
        // create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // One shared instance, created when the class initializes.
        INSTANCE = new ConsentStatusProviderDefinition();
    }
}
