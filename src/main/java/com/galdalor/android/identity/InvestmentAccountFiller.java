/*
 * Supplies the block that fills an InvestmentAccount3 builder from an AccountArrangementItem2.
 * invoke casts its argument and calls configure, which copies the fields in the arrangement's
 * order. The current investment value is converted to text and the preferences go through
 * ImageMapper.toUserPreferences. Everything else is passed across unchanged.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies an AccountArrangementItem2 onto an InvestmentAccount3 builder. Fields the source does not
 * carry keep the builder's value; amounts the model keeps as text go through BigDecimal.toString.
 */
public final class InvestmentAccountFiller extends Lambda implements Function1 {
    /**
     * Read afresh on every invoke; the block holds no other state.
     */
    final AccountArrangementItem2 source;

    public InvestmentAccountFiller(AccountArrangementItem2 source) {
        super(1);
        this.source = source;
    }

    public final void configure(@NotNull InvestmentAccount3.Builder builder) {
        // A null builder fails at once, naming '$this$InvestmentAccount' in the exception.
        Intrinsics.checkNotNullParameter(builder, "$this$InvestmentAccount");
        builder.setId(this.source.getId());
        builder.setProductKindName(this.source.getProductKindName());
        builder.setProductTypeName(this.source.getProductTypeName());
        UserPreferences2 userPreferences = this.source.getUserPreferences();
        // Preferences are copied only when present; none stays null.
        builder.setUserPreferences(userPreferences != null ? ImageMapper.toUserPreferences(userPreferences) : null);
        builder.setState(this.source.getState());
        builder.setParentId(this.source.getParentId());
        builder.setCurrency(this.source.getCurrency());
        builder.setName(this.source.getName());
        // The arrangement's getIban/getBban map onto the builder's setIBAN/setBBAN; the values
        // pass unchanged.
        builder.setIBAN(this.source.getIban());
        builder.setBBAN(this.source.getBban());
        builder.setExternalTransferAllowed(this.source.getExternalTransferAllowed());
        // No cross-currency flag in the source: always null, as in the sibling mappers.
        builder.setCrossCurrencyAllowed(null);
        builder.setUrgentTransferAllowed(this.source.getUrgentTransferAllowed());
        builder.setAccruedInterest(this.source.getAccruedInterest());
        BigDecimal currentInvestmentValue = this.source.getCurrentInvestmentValue();
        // toString keeps scale and may use exponent form: "0.10" stays "0.10", while a value
        // created from "1E+2" gives "1E+2". A null value stays null.
        builder.setCurrentInvestmentValue(currentInvestmentValue != null ? currentInvestmentValue.toString() : null);
        builder.setProductNumber(this.source.getProductNumber());
        builder.setAccountOpeningDate(this.source.getAccountOpeningDate());
        builder.setValueDateBalance(this.source.getValueDateBalance());
        builder.setCreditLimitExpiryDate(this.source.getCreditLimitExpiryDate());
        builder.setAccountHolderNames(this.source.getAccountHolderNames());
        builder.setLastUpdateDate(this.source.getLastUpdateDate());
        builder.setBankAlias(this.source.getBankAlias());
        builder.setSourceId(this.source.getSourceId());
        builder.setFinancialInstitutionId(this.source.getFinancialInstitutionId());
        builder.setLastSyncDate(this.source.getLastSyncDate());
        builder.setAdditions(this.source.getAdditions());
        builder.setUnMaskableAttributes(this.source.getUnmaskableAttributes());
        builder.setDisplayName(this.source.getDisplayName());
        // Card details, interest details, reserved amount, remaining periodic transfers, next
        // closing date, overdue date and external status are set only by this mapper.
        // InvestmentAccountConfigurer leaves them at the builder's values.
        builder.setCardDetails(this.source.getCardDetails());
        builder.setInterestDetails(this.source.getInterestDetails());
        builder.setReservedAmount(this.source.getReservedAmount());
        builder.setRemainingPeriodicTransfers(this.source.getRemainingPeriodicTransfers());
        builder.setNextClosingDate(this.source.getNextClosingDate());
        builder.setOverdueSince(this.source.getOverdueSince());
        builder.setExternalAccountStatus(this.source.getExternalAccountStatus());
    }

    @Override
    public Object invoke(Object builder) {
        // A receiver of another type throws ClassCastException before any field is copied.
        configure((InvestmentAccount3.Builder) builder);
        return Unit.INSTANCE;
    }
}
