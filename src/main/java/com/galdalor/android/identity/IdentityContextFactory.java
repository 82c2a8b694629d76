/*
 * Builds the ContextWorker Single around the Android Context obtained through Koin's
 * androidContext scope extension, which reads the Context registered with the container.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.journey.authentication.ContextWorker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IdentityContextFactory extends Lambda implements Function2 {
    public static final IdentityContextFactory INSTANCE = new IdentityContextFactory();

    public IdentityContextFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    /**
     * Being a Single, the worker is created on first resolution and then shared by every
     * view-model factory that asks for ContextWorker. If no Context was registered with the
     * container, androidContext throws and no worker is built.
     */
    @NotNull
    public final ContextWorker create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // resolves the Android context from the scope
        return new ContextWorker(ModuleExtKt.androidContext($this$single));
    }
}
