/*
 * Builds a PaymentParty from a ProductSummaryItem. The caller supplies the title, and the
 * identifications come from the item's IBAN, BBAN and product number. The balance comes from its
 * available balance and credit limit, and the party type from its product kind name.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem;
import com.galdalor.android.retail.journey.payments.model.Balance;
import com.galdalor.android.retail.journey.payments.model.IdentificationType;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductSummaryMapper2
{
    /**
     * Prefers the bank alias and falls back to the item name, which may itself be null.
     */
    private static final String resolveAccountName(final ProductSummaryItem item) {
        final String bankAlias = item.getBankAlias();
        return (bankAlias != null) ? bankAlias : item.getName();
    }
    
    /**
     * Matches the kind name exactly and case-sensitively. "Loan" gives the Loan type, while "loan"
     * or "Mortgage" gives a GeneralAccount carrying that text, and null gives a GeneralAccount
     * with an empty name.
     */
    private static final PaymentPartyType toPaymentPartyType(final ProductSummaryItem item) {
        final String productKindName = item.getProductKindName();
        if (productKindName != null) {
            switch (productKindName) {
                case "Current Account": {
                    return PaymentPartyType.CurrentAccount.INSTANCE;
                }
                case "Savings Account": {
                    return PaymentPartyType.SavingsAccount.INSTANCE;
                }
                case "Credit Card": {
                    return PaymentPartyType.CreditCard.INSTANCE;
                }
                case "Debit Card": {
                    return PaymentPartyType.DebitCard.INSTANCE;
                }
                case "Loan": {
                    return PaymentPartyType.Loan.INSTANCE;
                }
                case "Term Deposit": {
                    return PaymentPartyType.TermDeposit.INSTANCE;
                }
                case "Investment Account": {
                    return PaymentPartyType.InvestmentAccount.INSTANCE;
                }
                default: {
                    break;
                }
            }
        }
        return new PaymentPartyType.GeneralAccount(productKindName == null ? "" : productKindName);
    }
    
    /**
     * Adds only non-null values, in IBAN, BBAN, number order; here the product number becomes
     * IdentificationType.Number.
     */
    private static final List<IdentificationType> buildIdentifications(final String iban, final String bban, final String number) {
        final List<IdentificationType> list = new ArrayList<IdentificationType>();
        if (iban != null) {
            list.add(new IdentificationType.IBAN(iban));
        }
        if (bban != null) {
            list.add(new IdentificationType.BBAN(bban));
        }
        if (number != null) {
            list.add(new IdentificationType.Number(number));
        }
        return list;
    }

    // Bits in mask mark arguments that fall back to null.
    public static List buildIdentifications$default(final String iban, final String bban, final String number, final int mask, final Object marker) {
        // With mask 6, bban and number are dropped and only a non-null iban is kept.
        return buildIdentifications((mask & 1) != 0 ? null : iban, (mask & 2) != 0 ? null : bban, (mask & 4) != 0 ? null : number);
    }
    
    @NotNull
    public static final PaymentParty toPaymentParty(@NotNull final ProductSummaryItem item, @NotNull final String accountTitle) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        Intrinsics.checkNotNullParameter(accountTitle, "accountTitle");
        // The title comes from the argument, not from the item, and the middle Balance slot is
        // always null here.
        return new PaymentParty(item.getId(), accountTitle, buildIdentifications(item.getIBAN(), item.getBBAN(), item.getProductNumber()), new Balance(item.getAvailableBalance(), null, item.getCreditLimit()), toPaymentPartyType(item), item.getCurrency());
    }
}
