/*
 * Kotlin lambda with a receiver that fills a ProductAccessibilityBuilder: invoke casts its single
 * argument and delegates to configure, which sets the captured InvestmentAccount3 as the builder's
 * product and the captured AccountsAndTransactionsConfiguration as its configuration, after which
 * invoke returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.AccessibilityProviderParams.ProductAccessibilityBuilder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessibilityParamsConfigurer2 extends Lambda implements Function1 {
  final InvestmentAccount3 config;
  final AccountsAndTransactionsConfiguration provider;

  public final void configure(@NotNull ProductAccessibilityBuilder $this$ProductAccessibilityProviderParams) {

    // A null builder throws here, before either setter runs.
    Intrinsics.checkNotNullParameter($this$ProductAccessibilityProviderParams, "$this$ProductAccessibilityProviderParams");
    $this$ProductAccessibilityProviderParams.setProduct(this.config);
    $this$ProductAccessibilityProviderParams.setConfiguration(this.provider);
  }

  @Override
  public Object invoke(Object p1) {
    this.configure((ProductAccessibilityBuilder) p1);
    return Unit.INSTANCE;
  }

  public AccessibilityParamsConfigurer2(InvestmentAccount3 config, AccountsAndTransactionsConfiguration provider) {
    // Arity 1 matches the single builder argument of Function1.
    super(1);
    this.config = config;
    this.provider = provider;
  }
}
