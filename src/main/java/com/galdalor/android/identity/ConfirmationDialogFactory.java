/*
 * Koin factory function: each invoke builds a fresh ConfirmationDialog around the NavController
 * resolved from the scope doing the lookup.
 */
package com.galdalor.android.identity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory ConfirmationDialog on the main activity's NavController; a new one on every lookup.
 */
public final class ConfirmationDialogFactory extends Lambda<ConfirmationDialog> implements Function2<Scope, DefinitionParameters, ConfirmationDialog> {
    final AppCompatActivity activity;

    public ConfirmationDialogFactory(AppCompatActivity activity) {
        // The arity 2 matches Function2's scope and parameters arguments.
        super(2);
        this.activity = activity;
    }

    @NotNull
    @Override
    public ConfirmationDialog invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The parameters are ignored; if the scope has no NavController definition, Koin's get
        // throws rather than returning null.
        return new ConfirmationDialog((NavController) scope.get(NavController.class));
    }
}
