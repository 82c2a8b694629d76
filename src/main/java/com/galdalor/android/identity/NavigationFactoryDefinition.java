/*
 * Factory definition that prefers a CardDetailsRouter already resolvable from the captured scope.
 * Otherwise it builds a CardDetailsExitNavigator around the NavController given as the first
 * parameter. The receiver scope is only null-checked; the lookup uses the captured scope.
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

public final class NavigationFactoryDefinition extends Lambda implements Function2 {

  final Scope scope;

  public NavigationFactoryDefinition(Scope scope) {
    super(2);
    this.scope = scope;
  }

  @NotNull
  public final CardDetailsRouter resolveNavigator(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(parameters, "parameters");
    Scope scope = this.scope;
    ValueProviderLambda2 provider = new ValueProviderLambda2(parameters);
    CardDetailsRouter router = (CardDetailsRouter) scope.getOrNull(Reflection.getOrCreateKotlinClass(CardDetailsRouter.class), null, provider);
    // Read before the null check, so the first parameter is fetched and cast to NavController even
    // when a registered router is returned.
    NavController navController = (NavController) parameters.get(0);
    if (router == null) {
      router = new CardDetailsExitNavigator(navController);
    }

    return router;
  }

  @Override
  public Object invoke(Object receiver, Object params) {
    return this.resolveNavigator((Scope) receiver, (DefinitionParameters) params);
  }
}
