package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class LoanCombinationInitializer extends LambdaBase implements SingleArgBlock {
  final ParcelableModel primaryPart;
  final ParcelableModel secondaryPart;

  public LoanCombinationInitializer(ParcelableModel primaryPart, ParcelableModel secondaryPart) {
    super(1);
    this.primaryPart = primaryPart;
    this.secondaryPart = secondaryPart;
  }

  public final void configure(@NotNull LoanCombination.Builder LoanCombination) {
    Intrinsics.checkNotNullParameter(LoanCombination, "$this$LoanCombination");
    // primaryPart must be an ExtraLoanInfo and secondaryPart a LoanProduct; otherwise these casts
    // throw ClassCastException.
    LoanCombination.setExtraLoanInfo((ExtraLoanInfo) primaryPart);
    LoanCombination.setLoanProduct((LoanProduct) secondaryPart);
  }

  @Override
  public Object invoke(Object obj) {
    configure((LoanCombination.Builder) obj);
    // The block has no result value, so Unit is returned.
    return KotlinUnit.UNIT;
  }
}
