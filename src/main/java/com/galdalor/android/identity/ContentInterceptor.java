/*
 * Contract that yields lists of account detail sections, one method taking a loan info source and
 * one taking a credit card.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ContentInterceptor {
    @NotNull
    List<AccountDetailsSection2> getInterceptsFor(@NotNull LoanInfoSource loanInfoSource);

    @NotNull
    List<AccountDetailsSection2> getInterceptsForRequest(@NotNull CreditCard2 creditCard2);
}
