/*
 * Koin definition, registered as contextService, that builds a PlayStoreRatingNavigator from two
 * scope lookups: the NavigationPipeline under the SplashToAuthPipeline qualifier and an
 * unqualified Android Context. invoke forwards Koin's arguments to create, and the definition
 * parameters go unused.
 */
package com.galdalor.android.retail.journey.app.universal;

import android.content.Context;

import com.galdalor.android.identity.NavigationPipeline;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PlayStoreRatingNavigator;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.SplashToAuthPipeline;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextServiceFactory extends Lambda implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final PlayStoreRatingNavigator create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so the qualified pipeline is resolved before the
        // Context. Both lookups use Scope.get, so construction throws if either one is missing
        // from the scope.
        return new PlayStoreRatingNavigator((NavigationPipeline) scope.get(Reflection.getOrCreateKotlinClass(NavigationPipeline.class), SplashToAuthPipeline.getPipeline(), null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
