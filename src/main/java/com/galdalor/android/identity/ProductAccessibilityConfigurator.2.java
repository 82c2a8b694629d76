package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ProductAccessibilityConfigurator extends x0a implements x88 {
  final DebitCardInfo params;
  final AccountsAndTransactionsConfiguration provider;

  public ProductAccessibilityConfigurator(DebitCardInfo params, AccountsAndTransactionsConfiguration provider) {
    super(1);
    this.params = params;
    this.provider = provider;
  }

  /**
   * Sets the same captured card and configuration on whatever builder it receives.
   */
  public final void configure(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder builder) {
    qa9.p(builder, "$this$ProductAccessibilityProviderParams");
    builder.debitCard(this.params);
    builder.configuration(this.provider);
  }

  @Override
  public Object invoke(Object object) {
    // An argument that is not a ProductAccessibilityBuilder throws ClassCastException.
    this.configure((AccessibilityProviderParams.ProductAccessibilityBuilder)object);
    return ogj.a;
  }
}
