/*
 * Copies a captured CreditCard2 onto a NetworkError.CreditCardBuilder as a one-argument Kotlin
 * lambda, for places that expect a builder-configuring Function1. populate does the work: each
 * getter result is handed to the setter of the same name. The exceptions are user preferences and
 * state, which pass through ConvertersKt first. invoke is the Function1 entry point and returns
 * Unit, so a caller keeps only the changes made to the builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditCardMapper extends Lambda implements Function1 {
    final CreditCard2 card;

    public CreditCardMapper(CreditCard2 creditCard2) {
        // Arity one tells Lambda that this function takes exactly one argument, the builder.
        super(1);
        this.card = creditCard2;
    }

    public final void populate(@NotNull NetworkError.CreditCardBuilder CreditCard) {
        // A null builder fails here, before any setter runs, so the builder is never left partly
        // filled by a null argument.
        Intrinsics.checkNotNullParameter(CreditCard, "$this$CreditCard");
        CreditCard.setBookedBalance(this.card.getBookedBalance());
        CreditCard.setAvailableBalance(this.card.getAvailableBalance());
        CreditCard.setCreditLimit(this.card.getCreditLimit());
        CreditCard.setNumber(this.card.getNumber());
        CreditCard.setCurrency(this.card.getCurrency());
        CreditCard.setUrgentTransferAllowed(this.card.getUrgentTransferAllowed());
        CreditCard.setCardNumber(this.card.getCardNumber());
        CreditCard.setCreditCardAccountNumber(this.card.getCreditCardAccountNumber());
        CreditCard.setValidThru(this.card.getValidThru());
        CreditCard.setApplicableInterestRate(this.card.getApplicableInterestRate());
        CreditCard.setRemainingCredit(this.card.getRemainingCredit());
        CreditCard.setOutstandingPayment(this.card.getOutstandingPayment());
        CreditCard.setMinimumPayment(this.card.getMinimumPayment());
        CreditCard.setMinimumPaymentDueDate(this.card.getMinimumPaymentDueDate());
        CreditCard.setAccountInterestRate(this.card.getAccountInterestRate());
        CreditCard.setAccountHolderNames(this.card.getAccountHolderNames());
        CreditCard.setCreditLimitUsage(this.card.getCreditLimitUsage());
        CreditCard.setCreditLimitInterestRate(this.card.getCreditLimitInterestRate());
        CreditCard.setAccruedInterest(this.card.getAccruedInterest());
        CreditCard.setAccountId(this.card.getAccountId());
        CreditCard.setName(this.card.getName());
        CreditCard.setExternalTransferAllowed(this.card.getExternalTransferAllowed());
        CreditCard.setCrossCurrencyAllowed(this.card.getCrossCurrencyAllowed());
        CreditCard.setProductKindName(this.card.getProductKindName());
        CreditCard.setProductTypeName(this.card.getProductTypeName());
        CreditCard.setBankAlias(this.card.getBankAlias());
        CreditCard.setSourceId(this.card.getSourceId());
        CreditCard.setAccountOpeningDate2(this.card.getAccountOpeningDate2());
        CreditCard.setLastUpdateDate(this.card.getLastUpdateDate());
        // Only this value and state are converted through ConvertersKt; if either field's type
        // changes on one side, these two calls are where the mapping must follow.
        CreditCard.setUserPreferences(ConvertersKt.toUserPreferences(this.card.getUserPreferences()));
        CreditCard.setState(ConvertersKt.toState(this.card.getState()));
        CreditCard.setParentId(this.card.getParentId());
        CreditCard.setFinancialInstitutionId(this.card.getFinancialInstitutionId());
        CreditCard.setLastSyncDate(this.card.getLastSyncDate());
        CreditCard.setAdditions(this.card.getAdditions());
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a NetworkError.CreditCardBuilder throws ClassCastException
        // here, before populate touches it.
        populate((NetworkError.CreditCardBuilder) obj);
        // Unit.INSTANCE is the value a Function1 returns when its result carries nothing.
        return Unit.INSTANCE;
    }
}
