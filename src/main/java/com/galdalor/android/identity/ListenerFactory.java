/*
 * Koin factory behind the BottomMenuRouter registration: it resolves AppLocaleManager from the
 * scope and returns a new BottomMenuNavigator over it on each call. The shared INSTANCE is
 * stateless.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ListenerFactory extends Lambda implements Function2 {
    public static final ListenerFactory INSTANCE = new ListenerFactory();

    public ListenerFactory() {
        super(2);
    }

    /**
     * The declared return type is BottomMenuRouter, so callers see only that interface although a
     * BottomMenuNavigator is built.
     */
    @NotNull
    public final BottomMenuRouter invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object localeManager = $this$factory.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, null);
        return new BottomMenuNavigator((AppLocaleManager) localeManager);
    }

    /**
     * Untyped entry that Koin calls; it casts and forwards.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
