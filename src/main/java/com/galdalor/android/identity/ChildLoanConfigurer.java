/*
 * Fills a ChildLoanCombination builder with three captured values: the first as parent loan info,
 * the second as extra loan info and the third as the loan.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildLoanConfigurer extends Lambda implements Function1 {
   final ParcelableMarker2 secondValue;
   final ParcelableMarker2 thirdValue;
   final ParcelableMarker2 firstValue;

   public ChildLoanConfigurer(ParcelableMarker2 first, final ParcelableMarker2 second, final ParcelableMarker2 third) {
      super(1);
      this.firstValue = first;
      this.secondValue = second;
      this.thirdValue = third;
   }

   /**
    * Each value is cast when set, so a value of the wrong type fails here with ClassCastException
    * rather than at capture time.
    */
   public final void configureChildLoan(@NotNull ChildLoanCombination.Builder $receiver) {
      Intrinsics.checkNotNullParameter($receiver, "$this$ChildLoanCombination");
      $receiver.setParentLoanInfo((LoanInfoValue) firstValue);
      $receiver.setExtraLoanInfo((LoanInfoValue) secondValue);
      $receiver.setLoan((LoanValue) thirdValue);
   }

   @Override
   public Object invoke(Object value) {
      this.configureChildLoan((ChildLoanCombination.Builder) value);
      return Unit.INSTANCE;
   }
}
