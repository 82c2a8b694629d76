/*
 * Holds the state of a suspended ProductSummaryPaymentAccountsUseCase.getPaymentParties call. The
 * fields hold the resume value, the state label and saved values, and invokeSuspend re-enters
 * getPaymentParties with this object.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class PaymentPartiesContinuation extends ContinuationImpl {
  Object result;
  int labelIndex;
  Object savedState0;
  Object savedState1;
  int savedInt;
  final ProductSummaryPaymentAccountsUseCase outer;

  public PaymentPartiesContinuation(ProductSummaryPaymentAccountsUseCase productSummaryPaymentAccountsUseCase, Continuation continuation) {
    super(continuation);
    outer = productSummaryPaymentAccountsUseCase;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object productsResponse) {
    result = productsResponse;
    // OR-ing in Integer.MIN_VALUE sets the top bit of labelIndex, which the re-entered method can
    // test to tell a resume from a first call.
    labelIndex |= Integer.MIN_VALUE;
    // Passes null as the first argument and this object as the continuation.
    return outer.getPaymentParties(null, this);
  }
}
