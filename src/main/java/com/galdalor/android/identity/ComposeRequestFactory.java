/*
 * Koin factory lambda that answers ActivityResultListener lookups with an InAppProvisioningHandler
 * built around the scope's CardManagerService.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComposeRequestFactory extends Lambda implements Function2 {

    public static final ComposeRequestFactory instance = new ComposeRequestFactory();

    public ComposeRequestFactory() {
        super(2);
    }

    @NotNull
    public final ActivityResultListener create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call yields a new handler; the service it receives is the single instance shared
        // with the other compose types.
        return new InAppProvisioningHandler(
                (CardManagerService) $this$factory.get(Reflection.getOrCreateKotlinClass(CardManagerService.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
