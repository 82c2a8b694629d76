/*
 * Copies an account item into a savings account builder field by field. It is a Function1 receiver
 * lambda whose invoke casts its argument, runs the copy and returns Unit. Each setter is called
 * once per configure, even when the value is null, and the cross-currency flag is the only field
 * set to a constant.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavingsAccountConfigurer extends Lambda implements Function1 {
    final AccountItem account;

    public SavingsAccountConfigurer(AccountItem accountItem) {
        super(1);
        this.account = accountItem;
    }

    /**
     * Null fields stay null on the builder. The only conversions are BigDecimal to text and the
     * copy of the user preferences.
     */
    public final void configure(@NotNull SavingsAccount2.Builder builder) {
        // A null builder fails here, before any field is copied.
        Intrinsics.checkNotNullParameter(builder, "$this$SavingsAccount");
        AccountItem accountItem = this.account;
        // Read once into a local, so the null check and the conversion see the same value.
        // BigDecimal.toString keeps the scale, so 10.50 becomes "10.50", and a negative scale can
        // give exponent form such as "1E+3".
        BigDecimal bookedBalance = accountItem.getBookedBalance();
        builder.setBookedBalance(bookedBalance != null ? bookedBalance.toString() : null);
        BigDecimal availableBalance = accountItem.getAvailableBalance();
        builder.setAvailableBalance(availableBalance != null ? availableBalance.toString() : null);
        // From here the values are passed as the item returns them, without the string conversion
        // applied to the two balances.
        builder.setAccruedInterest(accountItem.getAccruedInterest());
        builder.setIban(accountItem.getIBAN());
        builder.setBban(accountItem.getBBAN());
        builder.setBic(accountItem.getBIC());
        builder.setUnMaskableAttributes(accountItem.getUnmaskableAttributes());
        builder.setCurrency(accountItem.getCurrency());
        builder.setUrgentTransferAllowed(accountItem.getUrgentTransferAllowed());
        builder.setBankBranchCode(accountItem.getBankBranchCode());
        builder.setAccountInterestRate(accountItem.getAccountInterestRate());
        builder.setMinimumRequiredBalance(accountItem.getMinimumRequiredBalance());
        builder.setStartDate(accountItem.getStartDate());
        builder.setTermUnit(accountItem.getTermUnit());
        builder.setTermNumber(accountItem.getTermNumber());
        builder.setMaturityDate(accountItem.getMaturityDate());
        builder.setMaturityAmount(accountItem.getMaturityAmount());
        builder.setAutoRenewalIndicator(accountItem.getAutoRenewalIndicator());
        builder.setInterestPaymentFrequencyUnit(accountItem.getInterestPaymentFrequencyUnit());
        builder.setInterestPaymentFrequencyNumber(accountItem.getInterestPaymentFrequencyNumber());
        builder.setPrincipalAmount(accountItem.getPrincipalAmount());
        builder.setInterestSettlementAccount(accountItem.getInterestSettlementAccount());
        builder.setAccountHolderNames(accountItem.getAccountHolderNames());
        builder.setValueDateBalance(accountItem.getValueDateBalance());
        builder.setAccountHolderAddressLine1(accountItem.getAccountHolderAddressLine1());
        builder.setAccountHolderAddressLine2(accountItem.getAccountHolderAddressLine2());
        builder.setAccountHolderStreetName(accountItem.getAccountHolderStreetName());
        builder.setTown(accountItem.getTown());
        builder.setPostCode(accountItem.getPostCode());
        builder.setCountrySubDivision(accountItem.getCountrySubDivision());
        builder.setAccountHolderCountry(accountItem.getAccountHolderCountry());
        builder.setCreditAccount(accountItem.getCreditAccount());
        builder.setDebitAccount(accountItem.getDebitAccount());
        builder.setId(accountItem.getId());
        builder.setName(accountItem.getName());
        builder.setExternalTransferAllowed(accountItem.getExternalTransferAllowed());
        // The item has no cross-currency flag: always null.
        builder.setCrossCurrencyAllowed(null);
        builder.setProductKindName(accountItem.getProductKindName());
        builder.setProductTypeName(accountItem.getProductTypeName());
        builder.setBankAlias(accountItem.getBankAlias());
        builder.setSourceId(accountItem.getSourceId());
        builder.setAccountOpeningDate(accountItem.getAccountOpeningDate());
        builder.setLastUpdateDate(accountItem.getLastUpdateDate());
        // Read into a local so the null check and the conversion use one value. A non-null value
        // goes through FlowConversions.toSharedFlowable before it reaches the builder.
        UserPreferences2 userPreferences = accountItem.getUserPreferences();
        builder.setUserPreferences(userPreferences != null ? FlowConversions.toSharedFlowable(userPreferences) : null);
        builder.setState(accountItem.getState());
        builder.setParentId(accountItem.getParentId());
        builder.setFinancialInstitutionId(accountItem.getFinancialInstitutionId());
        builder.setLastSyncDate(accountItem.getLastSyncDate());
        builder.setAdditions(accountItem.getAdditions());
        builder.setDisplayName(accountItem.getDisplayName());
    }

    @Override
    public Object invoke(Object obj) {
        // A non-builder argument fails with ClassCastException before any setter runs.
        configure((SavingsAccount2.Builder) obj);
        return Unit.INSTANCE;
    }
}
