/*
 * Koin definition lambda that builds the Availability2 single. From the resolving scope it creates
 * a NetworkStateChecker over the Android context that scope holds. ModuleDefinition2 registers the
 * shared INSTANCE as a Kind.Single factory.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvailabilitySingleFactory extends Lambda implements Function2 {
    public static final AvailabilitySingleFactory INSTANCE = new AvailabilitySingleFactory();

    public AvailabilitySingleFactory() {
        super(2);
    }

    @NotNull
    public final Availability2 create(@NotNull Scope single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NetworkStateChecker(ModuleExtKt.androidContext(single));
    }

    /**
     * Untyped entry point Koin calls. It casts both arguments, so values of another type throw
     * ClassCastException here.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
