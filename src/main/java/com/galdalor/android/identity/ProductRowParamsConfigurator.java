/*
 * One-argument configuration lambda for a
 * FinancialInstitutionProductRowItemProviderParams.Builder: invoke casts its argument to that
 * builder, copies the two captured values into it through configure, and returns Unit.INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRowParamsConfigurator extends Lambda implements Function1 {
   final LoanProduct productInfo;
   final AccountRowItem imageProvider;

   public ProductRowParamsConfigurator(LoanProduct productInfo, AccountRowItem imageProvider) {
      super(1);
      this.productInfo = productInfo;
      this.imageProvider = imageProvider;
   }

   public final void configure(@NotNull FinancialInstitutionProductRowItemProviderParams.Builder $this$FinancialInstitutionProductRowItemProviderParams) {
      Intrinsics.checkNotNullParameter($this$FinancialInstitutionProductRowItemProviderParams, "$this$FinancialInstitutionProductRowItemProviderParams");
      // Both setters receive the exact objects captured at construction, and neither is checked
      // for null here.
      $this$FinancialInstitutionProductRowItemProviderParams.setProductInfo(productInfo);
      $this$FinancialInstitutionProductRowItemProviderParams.setImageProvider(imageProvider);
   }

   @Override
   public Object invoke(Object value) {
      configure((FinancialInstitutionProductRowItemProviderParams.Builder)value);
      return Unit.INSTANCE;
   }
}
