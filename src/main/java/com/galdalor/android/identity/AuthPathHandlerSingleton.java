/*
 * Builds the ErrorResponseHandler2 that the identity module registers as a single. The typed
 * invoke looks up InitialBrandStorage, DialogPresenter, AdvertisingPreferences and
 * ResultCallback12 in the resolving scope and passes them, in that order, to a new
 * AuthPathResponseHandler. Koin runs it on the first lookup and reuses the handler afterwards; the
 * shared INSTANCE holds no fields of its own.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.DialogPresenter;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthPathHandlerSingleton extends Lambda implements Function2 {
    public static final AuthPathHandlerSingleton INSTANCE = new AuthPathHandlerSingleton();

    public AuthPathHandlerSingleton() {
        super(2);
    }

    /**
     * Each get resolves its type with no qualifier and no parameters; if any of the four is not
     * defined, Koin throws and no handler is built.
     */
    @NotNull
    public final ErrorResponseHandler2 invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Object brandStorage = $this$single.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null);
        Object dialogPresenter = $this$single.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null);
        Object preferences = $this$single.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null);
        Object resultCallback = $this$single.get(Reflection.getOrCreateKotlinClass(ResultCallback12.class), null, null);
        return new AuthPathResponseHandler((InitialBrandStorage) brandStorage, (DialogPresenter) dialogPresenter,
                (AdvertisingPreferences) preferences, (ResultCallback12) resultCallback);
    }

    /**
     * Untyped Function2 form that Koin calls; it casts both arguments and forwards to the typed
     * overload.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
