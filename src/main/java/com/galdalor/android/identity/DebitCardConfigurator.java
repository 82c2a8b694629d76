/*
 * A one-argument lambda that fills a DebitCard2.Builder from an AccountArrangementItem2. invoke
 * casts its argument to the builder, runs configure, and returns Unit. Every field except two is
 * read from the arrangement each time the lambda runs.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebitCardConfigurator
        extends Lambda implements Function1 {
    /**
     * The source arrangement. Its getters are called on every configure, so changes made between
     * invocations show up in later builds.
     */
    final AccountArrangementItem2 cardData;
    public DebitCardConfigurator(AccountArrangementItem2 cardData) {
        super(1);
        this.cardData =  cardData;
    }

    public final void configure(@NotNull DebitCard2.Builder builder) {
        // A null builder fails at once with an exception naming "$this$DebitCard", before anything
        // is set.
        Intrinsics.checkNotNullParameter(builder, "$this$DebitCard");
        builder.setDebitCardsItems(cardData.getDebitCards());
        builder.setNumber(cardData.getNumber());
        builder.setUrgentTransferAllowed(cardData.getUrgentTransferAllowed());
        // The card number and the cross-currency flag are always set to null, never copied from
        // the arrangement.
        builder.setCardNumber((BigDecimal) null);
        builder.setAccountInterestRate(cardData.getAccountInterestRate());
        builder.setAccountHolderNames(cardData.getAccountHolderNames());
        builder.setStartDate(cardData.getStartDate());
        builder.setValidThru(cardData.getValidThru());
        builder.setId(cardData.getId());
        builder.setName(cardData.getName());
        builder.setExternalTransferAllowed(cardData.getExternalTransferAllowed());
        builder.setCrossCurrencyAllowed(null);
        builder.setProductTypeName(cardData.getProductTypeName());
        builder.setBankAlias(cardData.getBankAlias());
        builder.setSourceId(cardData.getSourceId());
        builder.setAccountOpeningDate(cardData.getAccountOpeningDate());
        builder.setLastUpdateDate(cardData.getLastUpdateDate());
        builder.setProductKindName(cardData.getProductKindName());
        // User preferences are converted with ImageMapper only when present. A null stays null on
        // the builder, and the mapper is not called.
        UserPreferences2 userPreferences = cardData.getUserPreferences();
        builder.setUserPreferences(userPreferences != null ? ImageMapper.toUserPreferences(userPreferences) : null);
        builder.setState(cardData.getState());
        builder.setParentId(cardData.getParentId());
        builder.setFinancialInstitutionId(cardData.getFinancialInstitutionId());
        builder.setLastSyncDate(cardData.getLastSyncDate());
        builder.setAdditions(cardData.getAdditions());
        builder.setDisplayName(cardData.getDisplayName());
        builder.setCardDetails(cardData.getCardDetails());
        builder.setInterestDetails(cardData.getInterestDetails());
        builder.setReservedAmount(cardData.getReservedAmount());
        builder.setRemainingPeriodicTransfers(cardData.getRemainingPeriodicTransfers());
        builder.setNextClosingDate(cardData.getNextClosingDate());
        builder.setOverdueSince(cardData.getOverdueSince());
        builder.setExternalAccountStatus(cardData.getExternalAccountStatus());
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be a DebitCard2.Builder, or a ClassCastException is thrown.
        this.configure((DebitCard2.Builder) object);
        // Returns Unit, so the Function1 contract always yields a value.
        return Unit.INSTANCE;
    }
}
