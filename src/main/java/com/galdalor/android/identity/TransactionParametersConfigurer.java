/*
 * Kotlin one-argument function object that fills a PagingKey.Builder for a transaction request. It
 * copies only the keyword from the captured view model's arguments. invoke casts its argument to
 * the builder, delegates, and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionParametersConfigurer extends Lambda implements Function1 {
  final TransactionDetailsViewModel owner;

  public TransactionParametersConfigurer(TransactionDetailsViewModel viewModel) {
    super(1);
    this.owner = viewModel;
  }

  public final void configureParameters(@NotNull PagingKey.Builder $this$TransactionGetRequestParameters) {
    Intrinsics.checkNotNullParameter($this$TransactionGetRequestParameters, "$this$TransactionGetRequestParameters");
    // Other builder fields are left holding whatever values they already had.
    $this$TransactionGetRequestParameters.setKeyword(TransactionDetailsViewModel.getArgs(owner).getKeyword());
  }

  @Override
  public Object invoke(Object builder) {
    this.configureParameters((PagingKey.Builder) builder);
    return Unit.INSTANCE;
  }
}
