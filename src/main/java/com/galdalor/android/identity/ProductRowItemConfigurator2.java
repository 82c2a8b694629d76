/*
 * Configures a product row builder with the captured product and its row item and, when available,
 * the account item for that product, taken from a map keyed by the id that AccountIdResolver gives
 * for the product.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRowItemConfigurator2  extends Lambda implements Function1 {
  final AccountRowItem kind;

  final GeneralAccount2 product;

  final Map<Long, AccountItem> balancesByProductId;

  public ProductRowItemConfigurator2(GeneralAccount2 product, AccountRowItem kind,
      Map<Long, AccountItem> balancesByProductId) {
    super(1);
    this.product = product;
    this.kind = kind;
    this.balancesByProductId = balancesByProductId;
  }

  public final void configure(@NotNull ProductRowData.Builder $this$FinancialInstitutionProductRowItemProviderParams) {
    Intrinsics.checkNotNullParameter($this$FinancialInstitutionProductRowItemProviderParams, "$this$FinancialInstitutionProductRowItemProviderParams");
    $this$FinancialInstitutionProductRowItemProviderParams.setProduct(product);
    $this$FinancialInstitutionProductRowItemProviderParams.setRowItem(kind);
    // A null map and an id with no entry both set a null account item; e.g. with map {7: item}, a
    // product whose id is 7 yields item and one whose id is 8 yields null.
    $this$FinancialInstitutionProductRowItemProviderParams.setAccountItem(balancesByProductId != null ? balancesByProductId.get(AccountIdResolver.idOf(product)) : null);
  }

  @Override
  public Object invoke(Object o) {
    configure((ProductRowData.Builder) o);
    return Unit.INSTANCE;
  }
}
