/*
 * Creates a factory for a dependency injection definition that builds a ScreenViewTracker. invoke
 * casts its two arguments and delegates to createService.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScreenTrackerFactory extends Lambda implements Function2 {
    final Scope koinScope;

    public ScreenTrackerFactory(Scope koinScope) {
        super(2);
        this.koinScope = koinScope;
    }

    @NotNull
    public final ResultHandler3 createService(@NotNull Scope $receiver, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The serializer comes from the captured koinScope, not from the receiver scope; getOrNull
        // returns null when none is registered, so the tracker can get a null serializer.
        return new ScreenViewTracker((PayloadSerializer) this.koinScope.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createService((Scope) o, (DefinitionParameters) o1);
    }
}
