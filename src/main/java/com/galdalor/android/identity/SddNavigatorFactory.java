/*
 * Koin definition body that builds an SddNavigator. Koin calls invoke with the resolving scope,
 * and the navigator gets the captured activity plus the NavController and SddJourneyRouter that
 * this scope resolves.
 */
package com.galdalor.android.identity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import com.zaldedor.mobile.sdd.SddJourneyRouter;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory SddNavigator on the main activity, its NavController and the app's SDD router; a new one on every lookup.
 */
public final class SddNavigatorFactory extends Lambda<SddNavigator> implements Function2<Scope, DefinitionParameters, SddNavigator> {
    final AppCompatActivity activity;

    public SddNavigatorFactory(AppCompatActivity activity) {
        // Arity 2 matches Function2: the resolving scope and the definition parameters.
        super(2);
        this.activity = activity;
    }

    @NotNull
    @Override
    public SddNavigator invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Both lookups go through the calling scope, so each type needs a definition visible from
        // it or Koin's get fails. The definition parameters are not used.
        return new SddNavigator(this.activity, (NavController) scope.get(NavController.class), (SddJourneyRouter) scope.get(SddJourneyRouter.class));
    }
}
