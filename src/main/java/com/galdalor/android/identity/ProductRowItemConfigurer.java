package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ProductRowItemConfigurer extends LambdaBase implements Function1 {
  public ProductRowItemConfigurer(ProductRowData rowData) {
    super(1);
    this.rowData = rowData;
  }

  /**
   * Builder block. It copies only the account row item from rowData; every other builder property
   * keeps its default.
   */
  public final void configure(@NotNull FinancialInstitutionProductRowItem.Builder $this$FinancialInstitutionProductRowItem) {
    Intrinsics.checkNotNullParameter($this$FinancialInstitutionProductRowItem, "$this$FinancialInstitutionProductRowItem");
    $this$FinancialInstitutionProductRowItem.setAccountRowItem(rowData.getAccountRowItem());
  }

  @Override public Object invoke(Object o) {
    configure((FinancialInstitutionProductRowItem.Builder) o);
    return KotlinUnit.UNIT;
  }

  final ProductRowData rowData;
}
