/*
 * Fits the one-argument block that CreditCardDslKt.build takes. invoke casts its argument to
 * CreditCard2.Builder, runs configure on it and returns Unit, so the builder already holds the
 * account's values when build runs. configure only reads the captured source and writes setters;
 * it never calls build itself.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies an AccountItem onto a CreditCard2 builder, like CreditCardFiller does for an arrangement item. Fields the source does not
 * carry keep the builder's value; amounts the model keeps as text go through BigDecimal.toString.
 */
public final class CreditCardConfigurer extends Lambda implements Function1 {
    /**
     * Captured once at construction; each configure call reads it again, so one instance can fill
     * several builders with the same account.
     */
    final AccountItem source;

    public CreditCardConfigurer(AccountItem source) {
        // The 1 passed to the Kotlin Lambda base is the arity of this one-argument function.
        super(1);
        this.source = source;
    }

    public final void configure(@NotNull CreditCard2.Builder builder) {
        // A null builder fails here, before any setter runs; the label is the DSL block's receiver
        // name.
        Intrinsics.checkNotNullParameter(builder, "$this$CreditCard");
        builder.setId(this.source.getId());
        builder.setName(this.source.getName());
        builder.setBankAlias(this.source.getBankAlias());
        builder.setSourceId(this.source.getSourceId());
        // Each amount is converted only when present, so a missing amount stays null rather than
        // becoming the text "null". BigDecimal.toString keeps the scale, so 1500.50 gives
        // "1500.50", and a negative scale keeps scientific form, so 1E+3 gives "1E+3".
        BigDecimal bookedBalance = this.source.getBookedBalance();
        builder.setBookedBalance(bookedBalance != null ? bookedBalance.toString() : null);
        BigDecimal availableBalance = this.source.getAvailableBalance();
        builder.setAvailableBalance(availableBalance != null ? availableBalance.toString() : null);
        BigDecimal creditLimit = this.source.getCreditLimit();
        builder.setCreditLimit(creditLimit != null ? creditLimit.toString() : null);
        builder.setCurrency(this.source.getCurrency());
        builder.setExternalTransferAllowed(this.source.getExternalTransferAllowed());
        // No cross-currency flag in the source: always null, as in the sibling mappers.
        builder.setCrossCurrencyAllowed(null);
        // From here on, values are passed through unconverted, so each setter takes the type its
        // source getter returns.
        builder.setUrgentTransferAllowed(this.source.getUrgentTransferAllowed());
        builder.setAccruedInterest(this.source.getAccruedInterest());
        builder.setNumber(this.source.getNumber());
        builder.setProductKindName(this.source.getProductKindName());
        builder.setProductTypeName(this.source.getProductTypeName());
        builder.setAccountOpeningDate(this.source.getAccountOpeningDate());
        builder.setAccountInterestRate(this.source.getAccountInterestRate());
        builder.setCreditLimitUsage(this.source.getCreditLimitUsage());
        builder.setCreditLimitInterestRate(this.source.getCreditLimitInterestRate());
        builder.setCreditCardAccountNumber(this.source.getCreditCardAccountNumber());
        builder.setValidThru(this.source.getValidThru());
        builder.setApplicableInterestRate(this.source.getApplicableInterestRate());
        builder.setRemainingCredit(this.source.getRemainingCredit());
        builder.setOutstandingPayment(this.source.getOutstandingPayment());
        builder.setMinimumPayment(this.source.getMinimumPayment());
        builder.setMinimumPaymentDueDate(this.source.getMinimumPaymentDueDate());
        builder.setAccountHolderNames(this.source.getAccountHolderNames());
        builder.setLastUpdateDate(this.source.getLastUpdateDate());
        UserPreferences2 userPreferences = this.source.getUserPreferences();
        // Preferences are copied only when present; none stays null.
        builder.setUserPreferences(userPreferences != null ? FlowConversions.toSharedFlowable(userPreferences) : null);
        builder.setState(this.source.getState());
        builder.setParentId(this.source.getParentId());
        builder.setFinancialInstitutionId(this.source.getFinancialInstitutionId());
        builder.setLastSyncDate(this.source.getLastSyncDate());
        builder.setAdditions(this.source.getAdditions());
        builder.setDisplayName(this.source.getDisplayName());
        builder.setUnMaskableAttributes(this.source.getUnmaskableAttributes());
    }

    @Override
    public Object invoke(Object builder) {
        configure((CreditCard2.Builder) builder);
        return Unit.INSTANCE;
    }
}
