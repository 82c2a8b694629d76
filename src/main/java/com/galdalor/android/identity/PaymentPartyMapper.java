/*
 * Converts a product object into a PaymentParty by testing its runtime type against a fixed list
 * of product classes and using the first match. Each branch takes the id and display name and
 * builds an identification list from optional strings through mapIfPresent and the singleton
 * mappers. It also builds a Balance through SerializedFieldsBalance and picks a PaymentPartyType.
 * The credit card and LoanInfo branches also build payment amount options, and a product of any
 * other type yields null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.Balance;
import com.galdalor.android.retail.journey.payments.model.IdentificationType;
import com.galdalor.android.retail.journey.payments.model.MinimumAmountOption;
import com.galdalor.android.retail.journey.payments.model.OutstandingAmountOption;
import com.galdalor.android.retail.journey.payments.model.PastDueAmountOption;
import com.galdalor.android.retail.journey.payments.model.PaymentDueAmountOption;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType;
import com.galdalor.android.retail.journey.payments.model.PayoffAmountOption;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class PaymentPartyMapper
{
    /**
     * Applies block only to a non-null value and returns null otherwise, so callers can feed
     * absent fields into listOfNotNull, which drops them. With an IBAN present and a null BBAN,
     * the list holds one IBAN entry.
     */
    @Nullable
    public static final <FieldType> IdentificationType mapIfPresent(@Nullable FieldType value, @NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return value == null ? null : (IdentificationType)block.invoke(value);
    }

    /**
     * Branches are tried top to bottom and the first instanceof match returns. Reordering them
     * changes the result for any class that passes more than one test.
     */
    @Nullable
    public static final PaymentParty toPaymentParty(@NotNull ParcelableMarker2 product) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        if (product instanceof CurrentAccount2) {
            final CurrentAccount2 it = (CurrentAccount2)product;
            // The balance takes the available and booked balances, with the last two slots null.
            return new PaymentParty(it.getId(), it.getDisplayName(), CollectionsKt.listOfNotNull(new IdentificationType[] { mapIfPresent(it.getIban(), CurrentAccountIbanMapper.INSTANCE), mapIfPresent(it.getBban(), CurrentAccountBbanMapper.INSTANCE) }), new SerializedFieldsBalance(it.getAvailableBalance(), it.getBookedBalance(), null, null).toBalance(), PaymentPartyType.CurrentAccount.INSTANCE, it.getCurrency());
        }
        if (product instanceof SavingsAccount2) {
            final SavingsAccount2 savings = (SavingsAccount2)product;
            return new PaymentParty(savings.getId(), savings.getDisplayName(), CollectionsKt.listOfNotNull(new IdentificationType[] { mapIfPresent(savings.getIban(), SavingsIbanMapper.INSTANCE), mapIfPresent(savings.getBban(), SavingsBbanMapper.INSTANCE) }), new SerializedFieldsBalance(savings.getAvailableBalance(), savings.getBookedBalance(), null, null).toBalance(), PaymentPartyType.SavingsAccount.INSTANCE, savings.getCurrency());
        }
        if (product instanceof CreditCard2) {
            final CreditCard2 creditCard = (CreditCard2)product;
            final String accountId = creditCard.getId();
            final String displayName = creditCard.getDisplayName();
            final List identifications = CollectionsKt.listOfNotNull(mapIfPresent(creditCard.getNumber(), CreditCardMaskedAccountNumberMapper.INSTANCE));
            BigDecimal remainingCredit;
            // Remaining credit goes into the third balance slot as its string form, or null when
            // absent.
            final Balance balance = new SerializedFieldsBalance(creditCard.getAvailableBalance(), creditCard.getBookedBalance(), ((remainingCredit = creditCard.getRemainingCredit()) != null) ? remainingCredit.toString() : null, null).toBalance();
            final PaymentPartyType.CreditCard type = PaymentPartyType.CreditCard.INSTANCE;
            final String currency = creditCard.getCurrency();
            // The options keep insertion order: the minimum payment with its due date first, then
            // the outstanding payment with no date. Either one is left out when its amount is
            // null, so the list can be empty.
            final List amountOptions = new ArrayList<>();
            final BigDecimal minimumPayment = creditCard.getMinimumPayment();
            if (minimumPayment != null) {
                amountOptions.add(new MinimumAmountOption(minimumPayment, creditCard.getMinimumPaymentDueDate()));
            }
            final BigDecimal outstandingPayment = creditCard.getOutstandingPayment();
            if (outstandingPayment != null) {
                amountOptions.add(new OutstandingAmountOption(outstandingPayment, null));
            }
            // This form of the constructor takes the amount options as its extra last argument.
            return new PaymentParty(accountId, displayName, identifications, balance, type, currency, amountOptions);
        }
        if (product instanceof DebitCard2) {
            final DebitCard2 debitCard = (DebitCard2)product;
            // Debit cards get no balance values and a null currency.
            return new PaymentParty(debitCard.getId(), debitCard.getDisplayName(), CollectionsKt.listOfNotNull(mapIfPresent(debitCard.getNumber(), DebitCardMaskedAccountNumberMapper.INSTANCE)), new SerializedFieldsBalance(null, null, null, null).toBalance(), PaymentPartyType.DebitCard.INSTANCE, null);
        }
        if (product instanceof InvestmentAccount3) {
            final InvestmentAccount3 investment = (InvestmentAccount3)product;
            // Investment product numbers go through ProductNumberIdMapper, and the balance carries
            // no values.
            return new PaymentParty(investment.getId(), investment.getDisplayName(), CollectionsKt.listOfNotNull(new IdentificationType[] { mapIfPresent(investment.getIBAN(), InvestmentIbanMapper.INSTANCE), mapIfPresent(investment.getBBAN(), InvestmentBbanMapper.INSTANCE), mapIfPresent(investment.getProductNumber(), ProductNumberIdMapper.INSTANCE) }), new SerializedFieldsBalance(null, null, null, null).toBalance(), PaymentPartyType.InvestmentAccount.INSTANCE, investment.getCurrency());
        }
        if (product instanceof SearchResultDetails) {
            final SearchResultDetails termDeposit = (SearchResultDetails)product;
            // SearchResultDetails products are mapped as term deposits, with only the booked
            // balance set.
            return new PaymentParty(termDeposit.getId(), termDeposit.getDisplayName(), CollectionsKt.listOfNotNull(new IdentificationType[] { mapIfPresent(termDeposit.getIBAN(), TermDepositIbanMapper.INSTANCE), mapIfPresent(termDeposit.getBBAN(), TermDepositBbanMapper.INSTANCE), mapIfPresent(termDeposit.getProductNumber(), TermDepositProductNumberMapper.INSTANCE) }), new SerializedFieldsBalance(null, termDeposit.getBookedBalance(), null, null).toBalance(), PaymentPartyType.TermDeposit.INSTANCE, termDeposit.getCurrency());
        }
        if (product instanceof DescriptionSource) {
            final DescriptionSource loan = (DescriptionSource)product;
            // DescriptionSource products are mapped as loans, again with only the booked balance
            // set.
            return new PaymentParty(loan.getId(), loan.getDisplayName(), CollectionsKt.listOfNotNull(new IdentificationType[] { mapIfPresent(loan.getIBAN(), LoanIbanMapper.INSTANCE), mapIfPresent(loan.getBBAN(), LoanBbanMapper.INSTANCE), mapIfPresent(loan.getProductNumber(), LoanProductNumberMapper.INSTANCE) }), new SerializedFieldsBalance(null, loan.getBookedBalance(), null, null).toBalance(), PaymentPartyType.Loan.INSTANCE, loan.getCurrency());
        }
        if (product instanceof GeneralAccount2) {
            final GeneralAccount2 general = (GeneralAccount2)product;
            BigDecimal remainingCredit;
            String productTypeName;
            // A general account uses getAccountId instead of getId. A null product type name gives
            // a GeneralAccount type with an empty name.
            return new PaymentParty(general.getAccountId(), general.getDisplayName(), CollectionsKt.listOfNotNull(new IdentificationType[] { mapIfPresent(general.getIban(), GeneralIbanMapper.INSTANCE), mapIfPresent(general.getBban(), GeneralBbanMapper.INSTANCE), mapIfPresent(general.getProductNumber(), GeneralProductNumberMapper.INSTANCE) }), new SerializedFieldsBalance(general.getAvailableBalance(), general.getBookedBalance(), ((remainingCredit = general.getRemainingCredit()) != null) ? remainingCredit.toString() : null, null).toBalance(), ((productTypeName = general.getProductTypeName()) != null) ? new PaymentPartyType.GeneralAccount(productTypeName) : new PaymentPartyType.GeneralAccount(""), general.getCurrency());
        }
        if (product instanceof LoanInfo) {
            final LoanInfo loanInfo = (LoanInfo)product;
            final String id = loanInfo.getId();
            // For LoanInfo, the party is named by its alias.
            final String alias = loanInfo.getAlias();
            final List identifications = CollectionsKt.listOfNotNull(mapIfPresent(loanInfo.getAccountNumber(), LoanAccountNumberMapper.INSTANCE));
            final PaymentPartyType.Loan type = PaymentPartyType.Loan.INSTANCE;
            final String currencyCode = loanInfo.getCurrencyCode();
            // The balance comes only from the outstanding amount.
            final Balance balance = new SerializedFieldsBalance(null, null, null, loanInfo.getOutstandingAmount()).toBalance();
            // The amount strings are parsed with new BigDecimal, which throws
            // NumberFormatException on a non-numeric value. The order is past due, payment due,
            // payoff. With arrears "12.50", no next repayment and outstanding "900", the list is
            // PastDue 12.50 with the arrears date, then Payoff 900 with no date.
            final List amountOptions = new ArrayList<>();
            final String inArrearsAmount = loanInfo.getInArrearsAmount();
            if (inArrearsAmount != null) {
                amountOptions.add(new PastDueAmountOption(new BigDecimal(inArrearsAmount), loanInfo.getInArrearsDate()));
            }
            final String nextRepaymentAmount = loanInfo.getNextRepaymentAmount();
            if (nextRepaymentAmount != null) {
                amountOptions.add(new PaymentDueAmountOption(new BigDecimal(nextRepaymentAmount), loanInfo.getNextRepaymentDate()));
            }
            final String outstandingAmount = loanInfo.getOutstandingAmount();
            if (outstandingAmount != null) {
                amountOptions.add(new PayoffAmountOption(new BigDecimal(outstandingAmount), null));
            }
            return new PaymentParty(id, alias, identifications, balance, type, currencyCode, amountOptions);
        }
        // Reached for any product type not tested above.
        return null;
    }
}
