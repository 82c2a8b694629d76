/*
 * Two-argument function for the Koin container that builds an AuthRequestHandler for the captured
 * MainActivity. invoke casts its arguments to the Koin Scope and DefinitionParameters and forwards
 * them to createPresenter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.MainActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ActivityPresenterFactory extends Lambda implements Function2 {
    final MainActivity activity;

    public ActivityPresenterFactory(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @NotNull
    public final AuthRequestHandler createPresenter(@NotNull Scope factory, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A new handler is built on every call; the consent mapper is resolved from the given
        // scope by class with no qualifier and no parameters, and Koin's get throws if that scope
        // has no matching definition.
        return new AuthRequestHandler(this.activity, (PiwikConsentMapper) factory.get(Reflection.getOrCreateKotlinClass(PiwikConsentMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createPresenter((Scope) scope, (DefinitionParameters) parameters);
    }
}
