/*
 * Builder lambda that fills a DebitCard2.Builder from a client-model DebitCard captured at
 * construction. Scalar fields are copied across unchanged. Nested structures (debit card items,
 * user preferences, state, sub-arrangements, card details and interest details) are converted
 * through the captured ProductMapper. The builder is only populated here; invoke casts its
 * argument to the builder, runs configure and returns Unit, which leaves the build step to the
 * caller.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.DebitCard;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebitCardConverterAction extends Lambda implements Function1 {
    /**
     * Converts the six nested model fields into the builder's types.
     */
    final ProductMapper converter;

    /**
     * Source card whose fields are copied on each configure call.
     */
    final DebitCard card;

    public DebitCardConverterAction(ProductMapper converter, DebitCard card) {
        super(1);
        this.converter = converter;
        this.card = card;
    }


    /**
     * Sets every builder field listed below from the matching card getter, so a call overwrites
     * any values the builder already held for those fields. Calling it twice with the same card
     * gives the same builder state, provided the mapper also returns the same results.
     */
    public final void configure(@NotNull DebitCard2.Builder $this$DebitCard) {

        Intrinsics.checkNotNullParameter($this$DebitCard, "$this$DebitCard");
        DebitCard debitCard = card;
        // Items go through toDebitCardSetLazy rather than a direct copy, so the builder receives
        // the mapper's converted collection.
        $this$DebitCard.setDebitCardsItems(converter.toDebitCardSetLazy(debitCard.getDebitCardsItems()));
        $this$DebitCard.setNumber(debitCard.getNumber());
        $this$DebitCard.setUrgentTransferAllowed(debitCard.getUrgentTransferAllowed());
        $this$DebitCard.setCardNumber(debitCard.getCardNumber());
        $this$DebitCard.setAccountInterestRate(debitCard.getAccountInterestRate());
        $this$DebitCard.setAccountHolderNames(debitCard.getAccountHolderNames());
        $this$DebitCard.setStartDate(debitCard.getStartDate());
        $this$DebitCard.setValidThru(debitCard.getValidThru());
        $this$DebitCard.setId(debitCard.getId());
        $this$DebitCard.setName(debitCard.getName());
        $this$DebitCard.setExternalTransferAllowed(debitCard.getExternalTransferAllowed());
        $this$DebitCard.setCrossCurrencyAllowed(debitCard.getCrossCurrencyAllowed());
        $this$DebitCard.setProductKindName(debitCard.getProductKindName());
        $this$DebitCard.setProductTypeName(debitCard.getProductTypeName());
        $this$DebitCard.setBankAlias(debitCard.getBankAlias());
        $this$DebitCard.setSourceId(debitCard.getSourceId());
        $this$DebitCard.setAccountOpeningDate(debitCard.getAccountOpeningDate());
        $this$DebitCard.setLastUpdateDate(debitCard.getLastUpdateDate());
        $this$DebitCard.setUserPreferences(converter.toUserPreferences(debitCard.getUserPreferences()));
        $this$DebitCard.setState(converter.toStateItem(debitCard.getState()));
        $this$DebitCard.setParentId(debitCard.getParentId());
        $this$DebitCard.setSubArrangements(converter.toBaseProducts(debitCard.getSubArrangements()));
        $this$DebitCard.setFinancialInstitutionId(debitCard.getFinancialInstitutionId());
        $this$DebitCard.setLastSyncDate(debitCard.getLastSyncDate());
        $this$DebitCard.setAdditions(debitCard.getAdditions());
        $this$DebitCard.setDisplayName(debitCard.getDisplayName());
        $this$DebitCard.setCardDetails(converter.toCardDetails(debitCard.getCardDetails()));
        $this$DebitCard.setInterestDetails(converter.toInterestDetails(debitCard.getInterestDetails()));
        $this$DebitCard.setReservedAmount(debitCard.getReservedAmount());
        $this$DebitCard.setRemainingPeriodicTransfers(debitCard.getRemainingPeriodicTransfers());
        $this$DebitCard.setNextClosingDate(debitCard.getNextClosingDate());
        $this$DebitCard.setOverdueSince(debitCard.getOverdueSince());
        $this$DebitCard.setExternalAccountStatus(debitCard.getExternalAccountStatus());

    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a DebitCard2.Builder or the cast fails; the Unit return satisfies
        // Function1's result type.
        configure((DebitCard2.Builder) p1);
        return Unit.INSTANCE;
    }
}
