/*
 * Turns eight kinds of product object into the common Account3 type, each by handing a
 * kind-specific configurer that wraps the source to AccountFactory.create. Despite their names,
 * every to... method returns an Account3 built this way. create makes a money amount from a
 * decimal string and a currency.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class PublisherAdaptersKt {
    public static final Amount2 create(String amountString, String currency) {
        return createInternal(amountString, currency);
    }

    private static final Amount2 createInternal(String amount, String currency) {
        // A null or unparsable amount, such as "abc" or "12,50", becomes a null BigDecimal before
        // toMoneyAmount. "12.50" parses to 12.50.
        return AccountUtils.toMoneyAmount(amount != null ? kotlin.text.StringsKt.toBigDecimalOrNull(amount) : null, currency);
    }

    @NotNull
    public static final Account3 toPublisher(@NotNull final CreditCard2 creditCard2) {
        Intrinsics.checkNotNullParameter(creditCard2, "<this>");
        // "<this>" in the check names the receiver of the extension-style call; the configurer
        // keeps the card for the factory.
        return AccountFactory.create(new CreditCardAccountConfigurer2(creditCard2));
    }

    @NotNull
    public static final Account3 toObservable(@NotNull final CurrentAccount2 currentAccount2) {
        Intrinsics.checkNotNullParameter(currentAccount2, "<this>");
        return AccountFactory.create(new CurrentAccountAccountConfigurer(currentAccount2));
    }

    @NotNull
    public static final Account3 toSingle(@NotNull final DebitCard2 debitCard2) {
        Intrinsics.checkNotNullParameter(debitCard2, "<this>");
        return AccountFactory.create(new DebitCardAccountConfigurer(debitCard2));
    }

    @NotNull
    public static final Account3 toMaybe(@NotNull final GeneralAccount2 generalAccount2) {
        Intrinsics.checkNotNullParameter(generalAccount2, "<this>");
        return AccountFactory.create(new AccountParamsConfigurer(generalAccount2));
    }

    @NotNull
    public static final Account3 toCompletable(@NotNull final InvestmentAccount3 investmentAccount3) {
        Intrinsics.checkNotNullParameter(investmentAccount3, "<this>");
        return AccountFactory.create(new InvestmentAccountAccountConfigurer(investmentAccount3));
    }

    @NotNull
    public static final Account3 toFlowable(@NotNull final DescriptionSource loanProduct) {
        Intrinsics.checkNotNullParameter(loanProduct, "<this>");
        return AccountFactory.create(new LoanAccountConfigurator(loanProduct));
    }

    @NotNull
    public static final Account3 toChannel(@NotNull final SavingsAccount2 savingsAccount2) {
        Intrinsics.checkNotNullParameter(savingsAccount2, "<this>");
        return AccountFactory.create(new SavingsAccountAccountConfigurer(savingsAccount2));
    }

    /**
     * The source here is a SearchResultDetails, wrapped in the term-deposit configurator.
     */
    @NotNull
    public static final Account3 toBackpressureStream(@NotNull final SearchResultDetails investmentAccount2) {
        Intrinsics.checkNotNullParameter(investmentAccount2, "<this>");
        return AccountFactory.create(new TermDepositAccountConfigurator(investmentAccount2));
    }
}
