/*
 * Factory definition that returns a CardsManagementSummaryViewModel found in the captured scope.
 * When none is found, it returns a NavigateUpAction9 built from the NavController passed as the
 * first parameter. The receiver scope is only null-checked; the lookup uses the captured scope
 * with no name qualifier.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewServiceDefinition extends Lambda implements Function2 {

    final Scope scope;

    public ViewServiceDefinition(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final CardsManagementSummaryViewModel resolveService(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope scope = this.scope;
        ConstantSupplier9 supplier = new ConstantSupplier9(parameters);
        CardsManagementSummaryViewModel service = (CardsManagementSummaryViewModel) scope.getOrNull(Reflection.getOrCreateKotlinClass(CardsManagementSummaryViewModel.class), null, supplier);
        // Fetched and cast before the null check, so the first parameter must be a NavController
        // even when the scope supplies the service.
        NavController navController = (NavController) parameters.get(0);
        if (service == null) {
            // Because it is stored in this variable, NavigateUpAction9 is a
            // CardsManagementSummaryViewModel subtype.
            service = new NavigateUpAction9(navController);
        }
        return service;
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return resolveService((Scope) receiver, (DefinitionParameters) params);
    }

}
