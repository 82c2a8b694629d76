/*
 * Routes a product to one of ten caller-supplied callbacks, chosen by the product's runtime type,
 * and returns whatever that callback returns. The constructor captures the callbacks once and
 * rejects any null. dispatch runs the type checks in a fixed order, with unknownKindAccount as the
 * fallback.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductRouter {
    /**
     * Each field holds a one-argument function that receives the same product reference passed to
     * dispatch; its return type is not checked here.
     */
    @NotNull
    private final Function1 generalAccount;
    @NotNull
    private final Function1 currentAccount;
    @NotNull
    private final Function1 savingsAccount;
    @NotNull
    private final Function1 termDeposit;
    @NotNull
    private final Function1 loan;
    @NotNull
    private final Function1 extraLoanInfo;
    @NotNull
    private final Function1 creditCard;
    @NotNull
    private final Function1 debitCard;
    @NotNull
    private final Function1 investmentAccount;
    @NotNull
    private final Function1 unknownKindAccount;

    public ProductRouter(@NotNull Function1 generalAccount, @NotNull Function1 currentAccount, @NotNull Function1 savingsAccount, @NotNull Function1 termDeposit, @NotNull Function1 loan, @NotNull Function1 extraLoanInfo, @NotNull Function1 creditCard, @NotNull Function1 debitCard, @NotNull Function1 investmentAccount, @NotNull Function1 unknownKindAccount) {
        Intrinsics.checkNotNullParameter(generalAccount, "generalAccount");
        Intrinsics.checkNotNullParameter(currentAccount, "currentAccount");
        Intrinsics.checkNotNullParameter(savingsAccount, "savingsAccount");
        Intrinsics.checkNotNullParameter(termDeposit, "termDeposit");
        Intrinsics.checkNotNullParameter(loan, "loan");
        Intrinsics.checkNotNullParameter(extraLoanInfo, "extraLoanInfo");
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        Intrinsics.checkNotNullParameter(debitCard, "debitCard");
        Intrinsics.checkNotNullParameter(investmentAccount, "investmentAccount");
        Intrinsics.checkNotNullParameter(unknownKindAccount, "unknownKindAccount");
        this.generalAccount = generalAccount;
        this.currentAccount = currentAccount;
        this.savingsAccount = savingsAccount;
        this.termDeposit = termDeposit;
        this.loan = loan;
        this.extraLoanInfo = extraLoanInfo;
        this.creditCard = creditCard;
        this.debitCard = debitCard;
        this.investmentAccount = investmentAccount;
        this.unknownKindAccount = unknownKindAccount;
    }

    /**
     * Returns the matched callback's result unchanged, so the caller decides its type; only the
     * matched callback runs.
     */
    public final Object dispatch(@NotNull ParcelableMarker2 product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Checks run top to bottom and the first match wins, so a product that is an instance of
        // two listed types goes to the earlier branch. For example, a LoanInfo that is also a
        // DescriptionSource reaches loan, not extraLoanInfo. SearchResultDetails feeds
        // termDeposit, DescriptionSource feeds loan, and a product matching none of the types
        // reaches unknownKindAccount.
        return product instanceof GeneralAccount2 ? this.generalAccount.invoke(product) : 
         product instanceof CurrentAccount2   ? this.currentAccount.invoke(product) :
         product instanceof SavingsAccount2 ? this.savingsAccount.invoke(product) :
         product instanceof SearchResultDetails ? this.termDeposit.invoke(product) :
         product instanceof DescriptionSource ? this.loan.invoke(product) :
         product instanceof LoanInfo ? this.extraLoanInfo.invoke(product) :
         product instanceof CreditCard2 ? this.creditCard.invoke(product) :
         product instanceof DebitCard2 ? this.debitCard.invoke(product) :
         product instanceof InvestmentAccount3 ? this.investmentAccount.invoke(product) : this.unknownKindAccount.invoke(product);
    }
}
