/*
 * Builder-block lambda that copies one AccountArrangementItem2, captured at construction, into a
 * CurrentAccount2.Builder. invoke casts its argument to the builder, fills it and returns Unit, so
 * it fits wherever a Kotlin builder-receiver function is expected. Most fields pass straight
 * through. The three BigDecimal amounts become strings, user preferences are converted through
 * ImageMapper, and cross-currency permission is always set to null.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentAccountMapper2 extends Lambda implements Function1 {
    /**
     * The source account is read on every invocation, so reusing one mapper on several builders
     * copies whatever the account holds at each call.
     */
    final AccountArrangementItem2 $account;

    public CurrentAccountMapper2(AccountArrangementItem2 accountArrangementItem) {
        super(1);
        this.$account = accountArrangementItem;
    }

    public final void fillCurrentAccount(@NotNull CurrentAccount2.Builder builder) {
        // Rejects a null builder; the receiver name appears in the error message.
        Intrinsics.checkNotNullParameter(builder, "$this$CurrentAccount");
        builder.setDebitCardItems(this.$account.getDebitCards());
        BigDecimal bookedBalance = this.$account.getBookedBalance();
        // A null amount stays null instead of becoming the text "null". BigDecimal.toString can
        // produce exponent form: an amount created as new BigDecimal("1E+3") becomes "1E+3", not
        // "1000".
        builder.setBookedBalance(bookedBalance != null ? bookedBalance.toString() : null);
        BigDecimal availableBalance = this.$account.getAvailableBalance();
        builder.setAvailableBalance(availableBalance != null ? availableBalance.toString() : null);
        BigDecimal creditLimit = this.$account.getCreditLimit();
        // Same null-preserving string conversion for the credit limit. The remaining amount-like
        // fields below are passed through exactly as the getters return them.
        builder.setCreditLimit(creditLimit != null ? creditLimit.toString() : null);
        builder.setIban(this.$account.getIban());
        builder.setBban(this.$account.getBban());
        builder.setBic(this.$account.getBic());
        builder.setUnMaskableAttributes(this.$account.getUnmaskableAttributes());
        builder.setCurrency(this.$account.getCurrency());
        builder.setUrgentTransferAllowed(this.$account.getUrgentTransferAllowed());
        builder.setBankBranchCode(this.$account.getBankBranchCode());
        builder.setBankBranchCode2(this.$account.getBankBranchCode2());
        builder.setAccountInterestRate(this.$account.getAccountInterestRate());
        builder.setValueDateBalance(this.$account.getValueDateBalance());
        builder.setCreditLimitUsage(this.$account.getCreditLimitUsage());
        builder.setCreditLimitInterestRate(this.$account.getCreditLimitInterestRate());
        builder.setCreditLimitExpiryDate(this.$account.getCreditLimitExpiryDate());
        builder.setAccruedInterest(this.$account.getAccruedInterest());
        builder.setAccountHolderNames(this.$account.getAccountHolderNames());
        builder.setStartDate(this.$account.getStartDate());
        builder.setMinimumRequiredBalance(this.$account.getMinimumRequiredBalance());
        builder.setAccountHolderAddressLine1(this.$account.getAccountHolderAddressLine1());
        builder.setAccountHolderAddressLine2(this.$account.getAccountHolderAddressLine2());
        builder.setAccountHolderStreetName(this.$account.getAccountHolderStreetName());
        builder.setTown(this.$account.getTown());
        builder.setPostCode(this.$account.getPostCode());
        builder.setCountrySubDivision(this.$account.getCountrySubDivision());
        builder.setCreditAccount(this.$account.getCreditAccount());
        builder.setDebitAccount(this.$account.getDebitAccount());
        builder.setAccountHolderCountry(this.$account.getAccountHolderCountry());
        builder.setId(this.$account.getId());
        builder.setName(this.$account.getName());
        builder.setExternalTransferAllowed(this.$account.getExternalTransferAllowed());
        // Cross-currency permission is never taken from the account; every account built here gets
        // null, whatever the source holds.
        builder.setCrossCurrencyAllowed(null);
        builder.setProductKindName(this.$account.getProductKindName());
        builder.setProductTypeName(this.$account.getProductTypeName());
        builder.setBankAlias(this.$account.getBankAlias());
        builder.setSourceId(this.$account.getSourceId());
        builder.setAccountOpeningDate(this.$account.getAccountOpeningDate());
        builder.setLastUpdateDate(this.$account.getLastUpdateDate());
        UserPreferences2 userPreferences = this.$account.getUserPreferences();
        // Preferences are converted to the builder's type only when present; an absent value stays
        // null.
        builder.setUserPreferences(userPreferences != null ? ImageMapper.toUserPreferences(userPreferences) : null);
        builder.setState(this.$account.getState());
        builder.setParentId(this.$account.getParentId());
        builder.setFinancialInstitutionId(this.$account.getFinancialInstitutionId());
        builder.setLastSyncDate(this.$account.getLastSyncDate());
        builder.setAdditions(this.$account.getAdditions());
        builder.setDisplayName(this.$account.getDisplayName());
        builder.setCardDetails(this.$account.getCardDetails());
        builder.setInterestDetails(this.$account.getInterestDetails());
        builder.setReservedAmount(this.$account.getReservedAmount());
        builder.setRemainingPeriodicTransfers(this.$account.getRemainingPeriodicTransfers());
        builder.setNextClosingDate(this.$account.getNextClosingDate());
        builder.setOverdueSince(this.$account.getOverdueSince());
        builder.setExternalAccountStatus(this.$account.getExternalAccountStatus());
    }

    @Override
    public Object invoke(Object o) {
        // The unchecked cast throws ClassCastException for any other argument type. Unit is
        // returned because the block only mutates the builder.
        fillCurrentAccount((CurrentAccount2.Builder) o);
        return Unit.INSTANCE;
    }
}
