/*
 * Maps several kinds of account objects to HeaderInfo values for an account header. Each fromX
 * method null-checks its arguments, then fills HeaderInfo with a display name, a fixed
 * AccountType, an account number, a balance parsed from text to BigDecimal, a currency, and, only
 * for credit cards, a credit limit and a minimum payment. The account number comes from the
 * extractor function passed in. Each $default variant supplies a per-type extractor when the
 * caller left it out, then delegates to the matching fromX method. fromLoan and fromLoanDetails
 * also read configuration flags that decide whether the number is shown and which values fill the
 * header.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members; being abstract, it is not instantiated directly.
 */
public abstract class AccountMapper2 {
    /**
     * If the 2 bit of mask is set, the caller omitted the extractor and a per-type default built from
     * the configuration is used. The same rule holds for every $default variant here.
     */
    public static HeaderInfo fromCreditCard$default(CreditCard2 account, AccountsAndTransactionsConfiguration configuration, Function1 accountNumberExtractor, int mask, Object obj) {
        // Worked example: mask 2 gives 2 & 2 = 2, so the passed extractor is replaced; mask 0
        // gives 0, so the caller's extractor is kept.
        if ((mask & 2) != 0) {
            accountNumberExtractor = new CreditCardNumberExtractor(configuration);
        }
        return fromCreditCard(account, configuration, accountNumberExtractor);
    }

    public static HeaderInfo fromCurrentAccount$default(CurrentAccount2 account, AccountsAndTransactionsConfiguration configuration, Function1 accountNumberExtractor, int mask, Object obj) {
        if ((mask & 2) != 0) {
            accountNumberExtractor = new MessageLabelMapper(configuration);
        }
        return fromCurrentAccount(account, configuration, accountNumberExtractor);
    }

    public static HeaderInfo fromDebitCard$default(DebitCard2 account, AccountsAndTransactionsConfiguration configuration, Function1 accountNumberExtractor, int mask, Object obj) {
        if ((mask & 2) != 0) {
            accountNumberExtractor = new DebitCardNumberExtractor(configuration);
        }
        return fromDebitCard(account, configuration, accountNumberExtractor);
    }

    public static HeaderInfo fromGeneralAccount$default(GeneralAccount2 account, AccountsAndTransactionsConfiguration configuration, Function1 accountNumberExtractor, int mask, Object obj) {
        if ((mask & 2) != 0) {
            // Unlike the card and current-account defaults, this extractor is also given the
            // account itself along with the configuration, as are the investment, loan and
            // term-deposit defaults below.
            accountNumberExtractor = new GeneralAccountNumberExtractor(configuration, account);
        }
        return fromGeneralAccount(account, configuration, accountNumberExtractor);
    }

    public static HeaderInfo fromInvestmentAccount$default(InvestmentAccount3 account, AccountsAndTransactionsConfiguration configuration, Function1 accountNumberExtractor, int mask, Object obj) {
        if ((mask & 2) != 0) {
            accountNumberExtractor = new InvestmentAccountNumberExtractor(configuration, account);
        }
        return fromInvestmentAccount(account, configuration, accountNumberExtractor);
    }

    public static HeaderInfo fromLoan$default(DescriptionSource loanProduct, AccountsAndTransactionsConfiguration configuration, Function1 accountNumberExtractor, int mask, Object obj) {
        if ((mask & 2) != 0) {
            accountNumberExtractor = new LoanNumberExtractor(configuration, loanProduct);
        }
        return fromLoan(loanProduct, configuration, accountNumberExtractor);
    }

    public static HeaderInfo fromSavingsAccount$default(SavingsAccount2 account, AccountsAndTransactionsConfiguration configuration, Function1 accountNumberExtractor, int mask, Object obj) {
        if ((mask & 2) != 0) {
            accountNumberExtractor = new SavingsAccountNumberExtractor(configuration);
        }
        return fromSavingsAccount(account, configuration, accountNumberExtractor);
    }

    public static HeaderInfo fromTermDeposit$default(SearchResultDetails account, AccountsAndTransactionsConfiguration configuration, Function1 accountNumberExtractor, int mask, Object obj) {
        if ((mask & 2) != 0) {
            accountNumberExtractor = new TermDepositNumberExtractor(configuration, account);
        }
        return fromTermDeposit(account, configuration, accountNumberExtractor);
    }

    @NotNull
    public static final HeaderInfo fromLoan(@NotNull DescriptionSource loanProduct, @NotNull AccountsAndTransactionsConfiguration config, @NotNull Function1 accountNumberExtractor) {
        Intrinsics.checkNotNullParameter(loanProduct, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(accountNumberExtractor, "accountNumberExtractor");
        String displayName = loanProduct.getDisplayName();
        AccountType accountType = AccountType.Loan;
        // The extractor is only invoked when the loan flag is on; with the flag off the header
        // carries no account number at all.
        String accountNumber = config.getAccountsScreen().getShowAccountNumberForLoanAccounts() ? (String) accountNumberExtractor.invoke(loanProduct) : null;
        String balance = loanProduct.getBookedBalance();
        // The balance text is parsed leniently: "1250.50" becomes 1250.50, while a missing or
        // unparseable value such as "n/a" becomes null. The credit limit and minimum payment slots
        // stay empty for loans.
        return new HeaderInfo(displayName, accountType, accountNumber, balance != null ? StringsKt.toBigDecimalOrNull(balance) : null, loanProduct.getCurrency(), null, null);
    }

    @NotNull
    public static final HeaderInfo fromCurrentAccount(@NotNull CurrentAccount2 account, @NotNull AccountsAndTransactionsConfiguration configuration, @NotNull Function1 accountNumberExtractor) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(accountNumberExtractor, "accountNumberExtractor");
        String availableBalance;
        // Here the configuration is only null-checked, so the extractor result is always used as
        // the account number. The balance is the available balance.
        return new HeaderInfo(account.getDisplayName(), AccountType.CurrentAccount, (String) accountNumberExtractor.invoke(account), (availableBalance = account.getAvailableBalance()) != null ? StringsKt.toBigDecimalOrNull(availableBalance) : null, account.getCurrency(), null, null);
    }

    @NotNull
    public static final HeaderInfo fromCreditCard(@NotNull CreditCard2 account, @NotNull AccountsAndTransactionsConfiguration configuration, @NotNull Function1 accountNumberExtractor) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(accountNumberExtractor, "accountNumberExtractor");
        String availableBalance;
        String creditLimit;
        // The available balance and the credit limit are both parsed to BigDecimal, with null for
        // missing or bad text. The minimum payment is passed on as returned, without parsing.
        return new HeaderInfo(account.getDisplayName(), AccountType.CreditCard, (String) accountNumberExtractor.invoke(account), (availableBalance = account.getAvailableBalance()) != null ? StringsKt.toBigDecimalOrNull(availableBalance) : null, account.getCurrency(), (creditLimit = account.getCreditLimit()) != null ? StringsKt.toBigDecimalOrNull(creditLimit) : null, account.getMinimumPayment());
    }

    @NotNull
    public static final HeaderInfo fromDebitCard(@NotNull DebitCard2 account, @NotNull AccountsAndTransactionsConfiguration configuration, @NotNull Function1 accountNumberExtractor) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(accountNumberExtractor, "accountNumberExtractor");
        // A debit card header carries only a name, a type and a number. The balance, currency,
        // credit limit and minimum payment are all null.
        return new HeaderInfo(account.getDisplayName(), AccountType.DebitCard, (String) accountNumberExtractor.invoke(account), null, null, null, null);
    }

    @NotNull
    public static final HeaderInfo fromSavingsAccount(@NotNull SavingsAccount2 account, @NotNull AccountsAndTransactionsConfiguration configuration, @NotNull Function1 accountNumberExtractor) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(accountNumberExtractor, "accountNumberExtractor");
        String bookedBalance;
        // Savings headers use the booked balance rather than the available balance.
        return new HeaderInfo(account.getDisplayName(), AccountType.SavingsAccount, (String) accountNumberExtractor.invoke(account), (bookedBalance = account.getBookedBalance()) != null ? StringsKt.toBigDecimalOrNull(bookedBalance) : null, account.getCurrency(), null, null);
    }

    @NotNull
    public static final HeaderInfo fromGeneralAccount(@NotNull GeneralAccount2 account, @NotNull AccountsAndTransactionsConfiguration configuration, @NotNull Function1 accountNumberExtractor) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(accountNumberExtractor, "accountNumberExtractor");
        String availableBalance;
        // General accounts use the available balance.
        return new HeaderInfo(account.getDisplayName(), AccountType.GeneralAccount, (String) accountNumberExtractor.invoke(account), (availableBalance = account.getAvailableBalance()) != null ? StringsKt.toBigDecimalOrNull(availableBalance) : null, account.getCurrency(), null, null);
    }

    @NotNull
    public static final HeaderInfo fromInvestmentAccount(@NotNull InvestmentAccount3 account, @NotNull AccountsAndTransactionsConfiguration configuration, @NotNull Function1 accountNumberExtractor) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(accountNumberExtractor, "accountNumberExtractor");
        String currentInvestmentValue;
        // The current investment value is what fills the balance slot for investment accounts.
        return new HeaderInfo(account.getDisplayName(), AccountType.InvestmentAccount, (String) accountNumberExtractor.invoke(account), (currentInvestmentValue = account.getCurrentInvestmentValue()) != null ? StringsKt.toBigDecimalOrNull(currentInvestmentValue) : null, account.getCurrency(), null, null);
    }

    @NotNull
    public static final HeaderInfo fromTermDeposit(@NotNull SearchResultDetails account, @NotNull AccountsAndTransactionsConfiguration configuration, @NotNull Function1 accountNumberExtractor) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(accountNumberExtractor, "accountNumberExtractor");
        String balance;
        // Term deposits use the booked balance, as savings accounts do.
        return new HeaderInfo(account.getDisplayName(), AccountType.TermDeposit, (String) accountNumberExtractor.invoke(account), (balance = account.getBookedBalance()) != null ? StringsKt.toBigDecimalOrNull(balance) : null, account.getCurrency(), null, null);
    }

    /**
     * Builds the loan header from loan details instead of a DescriptionSource. The config flags change
     * both the title and the amount shown.
     */
    @NotNull
    public static final HeaderInfo fromLoanDetails(@NotNull LoanInfo extraLoanInfo, @NotNull AccountsAndTransactionsConfiguration config) {
        Intrinsics.checkNotNullParameter(extraLoanInfo, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        String alias;
        // With multi-legged loans on, a missing alias falls back to the loan name. With the flag
        // off, the alias is used as is, so the title can be null.
        if (config.getEnableMultiLeggedLoans()) {
            alias = extraLoanInfo.getAlias();
            if (alias == null) {
                alias = extraLoanInfo.getName();
            }
        } else {
            alias = extraLoanInfo.getAlias();
        }
        AccountType accountType = AccountType.Loan;
        // This uses the same loan flag as fromLoan, but reads the number straight from the loan
        // info instead of going through an extractor.
        String accountNumber = config.getAccountsScreen().getShowAccountNumberForLoanAccounts() ? extraLoanInfo.getAccountNumber() : null;
        // The flag also picks the amount. For example, with fees due "20.00" and an outstanding
        // amount of "980.00", the header shows 20.00 when the flag is on and 980.00 when it is
        // off.
        String feesDue = config.getEnableMultiLeggedLoans() ? extraLoanInfo.getFeesDue() : extraLoanInfo.getOutstandingAmount();
        // Text that fails to parse yields a null balance rather than an exception.
        return new HeaderInfo(alias, accountType, accountNumber, feesDue != null ? StringsKt.toBigDecimalOrNull(feesDue) : null, extraLoanInfo.getCurrencyCode(), null, null);
    }
}
