/*
 * Maps an account arrangement item to an account type by its product kind name, then builds a
 * product object through the ImageMapper method for that type. createArrangementItem gets the type
 * from the mapper passed in rather than from toAccountType here, so the two paths agree only if
 * that mapper maps the same way. toAccountType sends any unknown or null kind to GeneralAccount.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountTypes {
    @NotNull
    public static AccountType toAccountType(@NotNull AccountMapper accountArrangementItemMapper, @NotNull AccountArrangementItem2 accountArrangementItem) {
        Intrinsics.checkNotNullParameter(accountArrangementItem, "accountArrangementItem");
        String productKindName = accountArrangementItem.getProductKindName();
        // A null name skips the switch, because switching on a null String would throw
        // NullPointerException.
        if (productKindName != null) {
            // Matching is exact and case-sensitive, so "savings account" falls through to the
            // default.
            switch (productKindName) {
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
        // Reached for null or unmatched names. For example, "Mortgage" gives GeneralAccount.
        return AccountType.GeneralAccount;
    }

    @NotNull
    public static ParcelableMarker2 createArrangementItem(@NotNull AccountMapper accountArrangementItemMapper, @NotNull AccountArrangementItem2 accountArrangementItem) {
        Intrinsics.checkNotNullParameter(accountArrangementItem, "accountArrangementItem");
        // If the mapper returns null, switching on the enum throws NullPointerException.
        switch (accountArrangementItemMapper.toAccountType(accountArrangementItem)) {
            case CreditCard:
                return ImageMapper.toCreditCardProduct(accountArrangementItem);
            case CurrentAccount:
                return ImageMapper.toCurrentAccountProduct(accountArrangementItem);
            case DebitCard:
                return ImageMapper.toDebitCardProduct(accountArrangementItem);
            case GeneralAccount:
                return ImageMapper.toGeneralAccountProduct(accountArrangementItem);
            case InvestmentAccount:
                return ImageMapper.toInvestmentAccountProduct(accountArrangementItem);
            case Loan:
                return ImageMapper.toLoanProduct(accountArrangementItem);
            case SavingsAccount:
                return ImageMapper.toSavingsAccountProduct(accountArrangementItem);
            case TermDeposit:
                return ImageMapper.toTermDepositProduct(accountArrangementItem);
            // Reached only for enum constants not listed above, which get the general account
            // product.
            default:
                return ImageMapper.toGeneralAccountProduct(accountArrangementItem);
        }
    }
}
