/*
 * Maps an account item's product kind name to an account type, and the type to a view model.
 * toAccountType matches the name against eight fixed labels. toAccountViewModel asks the receiver
 * to resolve the type, then picks one FlowConversions method per type.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for converting account summary items to explicit account view models.
 */
public abstract class AccountTypeMapper {
    /**
     * Matching is exact and case-sensitive because a string switch compares with equals: "Loan"
     * gives Loan, but "loan" or " Loan" falls through to GeneralAccount.
     */
    @NotNull
    public static AccountType toAccountType(@NotNull AccountTypeResolver $receiver, @NotNull AccountItem productSummaryItem) {
        Intrinsics.checkNotNullParameter(productSummaryItem, "productSummaryItem");
        String val = productSummaryItem.getProductKindName();
        // A null name skips the switch instead of throwing and reaches the same GeneralAccount
        // fallback as an unknown label.
        if (val != null) {
            switch (val) {
                case "Debit Card":
                    return AccountType.DebitCard;
                case "Savings Account":
                    return AccountType.SavingsAccount;
                case "Term Deposit":
                    return AccountType.TermDeposit;
                case "Investment Account":
                    return AccountType.InvestmentAccount;
                case "Loan":
                    return AccountType.Loan;
                case "General Account":
                    return AccountType.GeneralAccount;
                case "Credit Card":
                    return AccountType.CreditCard;
                case "Current Account":
                    return AccountType.CurrentAccount;
                default:
                    break;
            }
        }

        return AccountType.GeneralAccount;
    }

    /**
     * The type comes from the receiver's resolveAccountType, not from toAccountType, so the
     * resolver decides which conversion runs; a null type would throw NullPointerException at the
     * enum switch.
     */
    @NotNull
    public static ParcelableMarker2 toAccountViewModel(@NotNull AccountTypeResolver $receiver, @NotNull AccountItem productSummaryItem) {
        Intrinsics.checkNotNullParameter(productSummaryItem, "productSummaryItem");
        switch ($receiver.resolveAccountType(productSummaryItem)) {
            case CreditCard:
                return FlowConversions.toFlow(productSummaryItem);
            case CurrentAccount:
                return FlowConversions.toFlowable(productSummaryItem);
            case DebitCard:
                return FlowConversions.toSingle(productSummaryItem);
            case GeneralAccount:
                return FlowConversions.toMaybe(productSummaryItem);
            case InvestmentAccount:
                return FlowConversions.toCompletable(productSummaryItem);
            case Loan:
                return FlowConversions.toObservable(productSummaryItem);
            case SavingsAccount:
                return FlowConversions.toSubject(productSummaryItem);
            case TermDeposit:
                return FlowConversions.toLiveData(productSummaryItem);
            // Reached only by a constant not listed above; it matches the GeneralAccount branch,
            // so such a type still gets a view model.
            default:
                return FlowConversions.toMaybe(productSummaryItem);
        }
    }

}
