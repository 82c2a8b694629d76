/*
 * Fills an aggregate balance item builder for one product kind and product id from the arrangement
 * view's metadata. The groups map is indexed by kind, then by product id, and the aggregation
 * found there supplies the balance and the account count. The title comes from the formatter's
 * display name for the kind.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductKindBalanceConfigurator  extends Lambda implements Function1 {
  final ArrangementView repository;

  final String kind;

  final String productId;

  final AccountSummaryMapper formatter;

  public ProductKindBalanceConfigurator(ArrangementView repository, String kind,
      String productId, AccountSummaryMapper formatter) {
    super(1);
    this.repository = repository;
    this.kind = kind;
    this.productId = productId;
    this.formatter = formatter;
  }

  public final void fillBalance(@NotNull AggregateBalanceItem.Builder $this$ProductKindAggregateBalanceItem) {
    Intrinsics.checkNotNullParameter($this$ProductKindAggregateBalanceItem, "$this$ProductKindAggregateBalanceItem");
    String amount;
    Map balancesByProduct;

    ArrangementViewBalanceAggregation aggregation;
    amountLookup: {
      // A missing level, whether kind or product id, leaves amount null; e.g. groups {savings:
      // {p1: amount "12.50"}} with kind savings gives "12.50" for product p1 and null for product
      // p2.
      balancesByProduct = (Map)this.repository.getMetadata().getGroups().get(this.kind);
      if (balancesByProduct != null) {
        aggregation = (ArrangementViewBalanceAggregation)balancesByProduct.get(this.productId);
        if (aggregation != null) {
          amount = aggregation.getAmount();
          break amountLookup;
        }
      }

      amount = null;
    }

    // The amount string is parsed with BigDecimal, so a non-numeric string throws
    // NumberFormatException; a null amount sets a null balance.
    $this$ProductKindAggregateBalanceItem.setBalance(amount != null ? new BigDecimal(amount) : null);


    // The groups are looked up again for the count with the same fallback: when no aggregation is
    // found, the number of accounts is set to null.
    balancesByProduct = (Map)this.repository.getMetadata().getGroups().get(this.kind);
    Long numberOfAccounts;
    countLookup: {
      if (balancesByProduct != null) {
        aggregation = (ArrangementViewBalanceAggregation)balancesByProduct.get(this.productId);
        if (aggregation != null) {
          numberOfAccounts = aggregation.getNumberOfAccounts();
          break countLookup;
        }
      }

      numberOfAccounts = null;
    }

    $this$ProductKindAggregateBalanceItem.setNumberOfAccounts(numberOfAccounts);
    $this$ProductKindAggregateBalanceItem.setTitle(AccountSummaryMapper.toDisplayNameFor(this.formatter, this.kind));
  }

  @Override
  public Object invoke(Object o) {
    fillBalance((AggregateBalanceItem.Builder) o);
    return Unit.INSTANCE;
  }
}
