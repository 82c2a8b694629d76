/*
 * Koin factory for CardManagementNavigator, which the module also binds to CardExtraOptionRouter.
 * Each resolution fetches CardManagementUseCase and CardReplacementChecker from the scope and
 * passes them, in that order, to a new navigator. No NavController is resolved here.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavControllerSecureSessionFactory extends Lambda implements Function2 {
    public static final NavControllerSecureSessionFactory INSTANCE = new NavControllerSecureSessionFactory();

    public NavControllerSecureSessionFactory() {
        super(2);
    }

    /**
     * Both lookups finish before construction, so a missing definition for either aborts the
     * resolution without a partial navigator.
     */
    @NotNull
    public final CardManagementNavigator invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object cardManagement = $this$factory.get(Reflection.getOrCreateKotlinClass(CardManagementUseCase.class), null, null);
        Object eligibility = $this$factory.get(Reflection.getOrCreateKotlinClass(CardReplacementChecker.class), null, null);
        return new CardManagementNavigator((CardManagementUseCase) cardManagement, (CardReplacementChecker) eligibility);
    }

    /**
     * Koin's Function2 entry; it casts and then forwards.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
