/*
 * A one-argument function object that sets a debit card and an accounts-and-transactions
 * configuration, both captured at construction, on a product accessibility builder; invoke casts
 * its argument, delegates to configure and returns Unit, so it can be passed where a Kotlin
 * builder block is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAccessibilityConfigurator3 extends Lambda implements Function1 {
  final DebitCardInfo params;
  final AccountsAndTransactionsConfiguration provider;

  public ProductAccessibilityConfigurator3(DebitCardInfo params, AccountsAndTransactionsConfiguration provider) {
    // super(1) declares the lambda's arity as one argument.
    super(1);
    this.params = params;
    this.provider = provider;
  }

  /**
   * Sets the same captured card and configuration on whatever builder it receives.
   */
  public final void configure(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder builder) {
    // A null builder throws here, before either setter runs.
    Intrinsics.checkNotNullParameter(builder, "$this$ProductAccessibilityProviderParams");
    builder.debitCard(this.params);
    builder.configuration(this.provider);
  }

  @Override
  public Object invoke(Object object) {
    // An argument that is not a ProductAccessibilityBuilder throws ClassCastException.
    this.configure((AccessibilityProviderParams.ProductAccessibilityBuilder)object);
    return Unit.INSTANCE;
  }
}
