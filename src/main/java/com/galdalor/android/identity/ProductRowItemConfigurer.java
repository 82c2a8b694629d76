/*
 * A builder block that copies the row item from the captured ProductRowData into a
 * FinancialInstitutionProductRowItem.Builder through setAccountRowItem. invoke casts its argument
 * to the builder, so any other type throws ClassCastException. It then returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRowItemConfigurer extends Lambda implements Function1 {
  public ProductRowItemConfigurer(ProductRowData rowData) {
    super(1);
    this.rowData = rowData;
  }

  public final void configure(@NotNull FinancialInstitutionProductRowItem.Builder $this$FinancialInstitutionProductRowItem) {
    Intrinsics.checkNotNullParameter($this$FinancialInstitutionProductRowItem, "$this$FinancialInstitutionProductRowItem");
    $this$FinancialInstitutionProductRowItem.setAccountRowItem(rowData.getRowItem());
  }

  @Override public Object invoke(Object o) {
    configure((FinancialInstitutionProductRowItem.Builder) o);
    return Unit.INSTANCE;
  }

  final ProductRowData rowData;
}
