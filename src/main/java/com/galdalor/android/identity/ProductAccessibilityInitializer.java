/*
 * Block that fills the accessibility provider params for one product. When invoked as a Function1,
 * it copies the captured product, accounts and transactions configuration and financial
 * institution row item into the builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import com.galdalor.android.identity.AccessibilityProviderParams.ProductAccessibilityBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAccessibilityInitializer extends Lambda implements Function1 {
   final GeneralAccount2 product;
   final AccountsAndTransactionsConfiguration accessibility;
   final FinancialInstitutionProductRowItem provider;

   public ProductAccessibilityInitializer(GeneralAccount2 product, AccountsAndTransactionsConfiguration accessibility, FinancialInstitutionProductRowItem provider) {
      super(1);
      this.product = product;
      this.accessibility = accessibility;
      this.provider = provider;
   }

   public final void configure(@NotNull ProductAccessibilityBuilder builder) {
      // The three values are passed as given at construction; none is null-checked here, so nulls
      // reach the builder setters unchanged.
      Intrinsics.checkNotNullParameter(builder, "$this$ProductAccessibilityProviderParams");
      builder.setProduct(this.product);
      builder.setConfiguration(this.accessibility);
      builder.setFinancialInstitutionRowItem(this.provider);
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((ProductAccessibilityBuilder)builder);
      return Unit.INSTANCE;
   }
}
