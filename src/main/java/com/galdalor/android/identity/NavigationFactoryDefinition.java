package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavigationFactoryDefinition extends LambdaBase implements BinaryFunction {

  final Scope2 scope;

  public NavigationFactoryDefinition(Scope2 scope) {
    super(2);
    this.scope = scope;
  }

  @NotNull
  public final CardDetailsRouter resolveNavigator(@NotNull Scope2 $this$factory, @NotNull InjectionParameters parameters) {
    ParameterChecks.requireParam($this$factory, "$this$factory");
    ParameterChecks.requireParam(parameters, "parameters");
    Scope2 scope = this.scope;
    ValueProviderLambda2 provider = new ValueProviderLambda2(parameters);
    // A CardDetailsRouter already defined in the scope wins; the injection parameters are passed
    // on to its lookup.
    CardDetailsRouter router = (CardDetailsRouter) scope.getOrNull(KotlinClasses.of(CardDetailsRouter.class), null, provider);
    // The first parameter must be a NavController. It is cast even when a router was found.
    NavController navController = (NavController) parameters.first();
    if (router == null) {
      // Fallback used only when the scope has no router.
      router = new CardDetailsExitNavigator(navController);
    }

    return router;
  }

  @Override
  public Object invoke(Object receiver, Object params) {
    return this.resolveNavigator((Scope2) receiver, (InjectionParameters) params);
  }
}
