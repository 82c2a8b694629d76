package com.galdalor.android.identity;

import com.galdalor.android.identity.ProductAccessibilityProviderParams.ProductAccessibilityBuilder;

import org.jetbrains.annotations.NotNull;

public final class AccessibilityParamsConfigurer2 extends LambdaBase implements x88 {
  final InvestmentAccount3 config;
  final AccountsAndTransactionsConfiguration provider;

  /**
   * Sets the investment account first, then the configuration, on the given builder.
   */
  public final void configure(@NotNull ProductAccessibilityBuilder $this$ProductAccessibilityProviderParams) {

    qa9.p($this$ProductAccessibilityProviderParams, "$this$ProductAccessibilityProviderParams");
    $this$ProductAccessibilityProviderParams.setInvestmentAccount(this.config);
    $this$ProductAccessibilityProviderParams.setConfiguration(this.provider);
  }

  @Override
  public Object invoke(Object p1) {
    // A p1 that is not a ProductAccessibilityBuilder throws ClassCastException.
    this.configure((ProductAccessibilityBuilder) p1);
    return ogj.a;
  }

  public AccessibilityParamsConfigurer2(InvestmentAccount3 config, AccountsAndTransactionsConfiguration provider) {
    super(1);
    this.config = config;
    this.provider = provider;
  }
}
