/*
 * Kotlin lambda object that configures a LoanCombination.Builder with two captured parts: the
 * first becomes the extra loan info and the second the loan product. invoke casts its argument to
 * the builder, runs configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoanCombinationInitializer extends Lambda implements Function1 {
  final ParcelableModel primaryPart;
  final ParcelableModel secondaryPart;

  public LoanCombinationInitializer(ParcelableModel primaryPart, ParcelableModel secondaryPart) {
    // Arity 1, matching Function1.
    super(1);
    this.primaryPart = primaryPart;
    this.secondaryPart = secondaryPart;
  }

  public final void configure(@NotNull LoanCombination.Builder LoanCombination) {
    Intrinsics.checkNotNullParameter(LoanCombination, "$this$LoanCombination");
    // primaryPart must be an LoanInfo and secondaryPart a DescriptionSource; otherwise these casts
    // throw ClassCastException.
    LoanCombination.setExtraLoanInfo((LoanInfo) primaryPart);
    LoanCombination.setLoanProduct((DescriptionSource) secondaryPart);
  }

  @Override
  public Object invoke(Object obj) {
    // An argument that is not a LoanCombination.Builder throws ClassCastException here.
    configure((LoanCombination.Builder) obj);
    return Unit.INSTANCE;
  }
}
