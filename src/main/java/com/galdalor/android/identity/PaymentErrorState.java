/*
 * Represents the error case of ConfirmPaymentState and carries an optional error message. Two
 * instances are equal when their messages are equal, and two null messages count as equal.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentErrorState
  extends PaymentOrderViewModel2.ConfirmPaymentState
{
  @Nullable
  private final String errorMessage;
  
  public PaymentErrorState(@Nullable String errorMessage)
  {
    super(null);
    this.errorMessage = errorMessage;
  }
  
  @Override
  public boolean equals(@Nullable Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PaymentErrorState)) {
      return false;
    }
    PaymentErrorState state = (PaymentErrorState)other;
    return Intrinsics.areEqual(errorMessage, state.errorMessage);
  }
  
  @Nullable
  public final String getErrorMessage()
  {
    return errorMessage;
  }
  
  @Override
  public int hashCode()
  {
    // A null message hashes to 0, which stays consistent with equals treating two null messages as
    // equal.
    String str = errorMessage;
    if (str == null) {
      return 0;
    }
    return str.hashCode();
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "ErrorCreatingPayment(errorMessage=" + errorMessage + ')';
  }
}
