/*
 * Receiver-style function, with its argument named $this$GeneralAccount, that fills a
 * GeneralAccountBuilder from one AccountItem. invoke casts its argument, runs configureBuilder and
 * returns Unit. Most fields are copied unchanged. The BigDecimal amounts (booked, available,
 * credit limit, current investment value) become strings. User preferences go through
 * FlowConversions. Card number and cross-currency flag are set to null whatever the item holds.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductSummaryAccountMapper extends Lambda implements Function1 {

    /**
     * configureBuilder reads this item's getters afresh on every call, so each run reflects the
     * item as it is at that moment.
     */
    final AccountItem productSummaryItem;

    public ProductSummaryAccountMapper(AccountItem productSummaryItem2) {
        super(1);
        this.productSummaryItem = productSummaryItem2;
    }


    /**
     * Sets each builder property from the matching AccountItem getter in one pass and never reads
     * the builder back. Apart from the noted conversions, a null getter result reaches the builder
     * as null.
     */
    public final void configureBuilder(@NotNull GeneralAccount2.GeneralAccountBuilder generalAccountBuilder) {
        // A null builder fails right here, before any setter runs, with a message naming the
        // receiver parameter.
        Intrinsics.checkNotNullParameter(generalAccountBuilder, "$this$GeneralAccount");
        generalAccountBuilder.setDebitCardItems(this.productSummaryItem.getDebitCards());
        BigDecimal bookedBalance2 = this.productSummaryItem.getBookedBalance();
        // Stays null unless the item has preferences, so missing preferences reach the builder as
        // null.
        UserPreferences2 mappedPreferences = null;
        // toString keeps the scale, so 1250.50 becomes "1250.50". A negative-scale value such as
        // 1E+3 keeps that exponent form, because toPlainString is not used. A null balance stays
        // null and never becomes the text "null".
        generalAccountBuilder.setBookedBalance(bookedBalance2 != null ? bookedBalance2.toString() : null);
        BigDecimal availableBalance2 = this.productSummaryItem.getAvailableBalance();
        generalAccountBuilder.setAvailableBalance(availableBalance2 != null ? availableBalance2.toString() : null);
        BigDecimal creditLimit2 = this.productSummaryItem.getCreditLimit();
        // Credit limit follows the same rule: string form when present, null when absent.
        generalAccountBuilder.setCreditLimit(creditLimit2 != null ? creditLimit2.toString() : null);
        // IBAN, BBAN and BIC pass through exactly as the item holds them; this method does no
        // formatting or validation.
        generalAccountBuilder.setIban(this.productSummaryItem.getIBAN());
        generalAccountBuilder.setBban(this.productSummaryItem.getBBAN());
        generalAccountBuilder.setBic(this.productSummaryItem.getBIC());
        generalAccountBuilder.setUnMaskableAttributes(this.productSummaryItem.getUnmaskableAttributes());
        generalAccountBuilder.setCurrency(this.productSummaryItem.getCurrency());
        generalAccountBuilder.setUrgentTransferAllowed(this.productSummaryItem.getUrgentTransferAllowed());
        generalAccountBuilder.setBankBranchCode(this.productSummaryItem.getBankBranchCode());
        generalAccountBuilder.setAccountInterestRate(this.productSummaryItem.getAccountInterestRate());
        generalAccountBuilder.setValueDateBalance(this.productSummaryItem.getValueDateBalance());
        generalAccountBuilder.setCreditLimitUsage(this.productSummaryItem.getCreditLimitUsage());
        generalAccountBuilder.setCreditLimitInterestRate(this.productSummaryItem.getCreditLimitInterestRate());
        generalAccountBuilder.setCreditLimitExpiryDate(this.productSummaryItem.getCreditLimitExpiryDate());
        generalAccountBuilder.setAccruedInterest(this.productSummaryItem.getAccruedInterest());
        generalAccountBuilder.setStartDate(this.productSummaryItem.getStartDate());
        generalAccountBuilder.setMinimumRequiredBalance(this.productSummaryItem.getMinimumRequiredBalance());
        // Address fields are copied one to one; empty or null parts are not merged or tidied here.
        generalAccountBuilder.setAccountHolderAddressLine1(this.productSummaryItem.getAccountHolderAddressLine1());
        generalAccountBuilder.setAccountHolderAddressLine2(this.productSummaryItem.getAccountHolderAddressLine2());
        generalAccountBuilder.setAccountHolderStreetName(this.productSummaryItem.getAccountHolderStreetName());
        generalAccountBuilder.setTown(this.productSummaryItem.getTown());
        generalAccountBuilder.setPostCode(this.productSummaryItem.getPostCode());
        generalAccountBuilder.setCountrySubDivision(this.productSummaryItem.getCountrySubDivision());
        generalAccountBuilder.setAccountHolderNames(this.productSummaryItem.getAccountHolderNames());
        generalAccountBuilder.setAccountHolderCountry(this.productSummaryItem.getAccountHolderCountry());
        generalAccountBuilder.setNumber(this.productSummaryItem.getNumber());
        // Card number is set to null on every call; only the credit card account number is carried
        // over from the item.
        generalAccountBuilder.setCardNumber(null);
        generalAccountBuilder.setCreditCardAccountNumber(this.productSummaryItem.getCreditCardAccountNumber());
        generalAccountBuilder.setValidThru(this.productSummaryItem.getValidThru());
        generalAccountBuilder.setApplicableInterestRate(this.productSummaryItem.getApplicableInterestRate());
        generalAccountBuilder.setRemainingCredit(this.productSummaryItem.getRemainingCredit());
        generalAccountBuilder.setOutstandingPayment(this.productSummaryItem.getOutstandingPayment());
        generalAccountBuilder.setMinimumPayment(this.productSummaryItem.getMinimumPayment());
        generalAccountBuilder.setMinimumPaymentDueDate(this.productSummaryItem.getMinimumPaymentDueDate());
        BigDecimal currentInvestmentValue2 = this.productSummaryItem.getCurrentInvestmentValue();
        // Investment value uses the same BigDecimal-to-string rule as the balances above.
        generalAccountBuilder.setCurrentInvestmentValue(currentInvestmentValue2 != null ? currentInvestmentValue2.toString() : null);
        generalAccountBuilder.setProductNumber(this.productSummaryItem.getProductNumber());
        generalAccountBuilder.setPrincipalAmount(this.productSummaryItem.getPrincipalAmount());
        generalAccountBuilder.setTermUnit(this.productSummaryItem.getTermUnit());
        generalAccountBuilder.setTermNumber(this.productSummaryItem.getTermNumber());
        generalAccountBuilder.setOutstandingPrincipalAmount(this.productSummaryItem.getOutstandingPrincipalAmount());
        generalAccountBuilder.setMonthlyInstalmentAmount(this.productSummaryItem.getMonthlyInstalmentAmount());
        generalAccountBuilder.setAmountInArrear(this.productSummaryItem.getAmountInArrear());
        generalAccountBuilder.setInterestSettlementAccount(this.productSummaryItem.getInterestSettlementAccount());
        generalAccountBuilder.setMaturityDate(this.productSummaryItem.getMaturityDate());
        generalAccountBuilder.setMaturityAmount(this.productSummaryItem.getMaturityAmount());
        generalAccountBuilder.setAutoRenewalIndicator(this.productSummaryItem.getAutoRenewalIndicator());
        generalAccountBuilder.setInterestPaymentFrequencyUnit(this.productSummaryItem.getInterestPaymentFrequencyUnit());
        generalAccountBuilder.setInterestPaymentFrequencyNumber(this.productSummaryItem.getInterestPaymentFrequencyNumber());
        generalAccountBuilder.setCreditAccount(this.productSummaryItem.getCreditAccount());
        generalAccountBuilder.setDebitAccount(this.productSummaryItem.getDebitAccount());
        // The item's id feeds the builder's accountId, the one field where the getter and setter
        // names differ.
        generalAccountBuilder.setAccountId(this.productSummaryItem.getId());
        generalAccountBuilder.setName(this.productSummaryItem.getName());
        generalAccountBuilder.setExternalTransferAllowed(this.productSummaryItem.getExternalTransferAllowed());
        // Cross-currency permission is set to null on every call, while the external and urgent
        // transfer flags are copied from the item.
        generalAccountBuilder.setCrossCurrencyAllowed(null);
        generalAccountBuilder.setProductKindName(this.productSummaryItem.getProductKindName());
        generalAccountBuilder.setProductTypeName(this.productSummaryItem.getProductTypeName());
        generalAccountBuilder.setBankAlias(this.productSummaryItem.getBankAlias());
        generalAccountBuilder.setSourceId(this.productSummaryItem.getSourceId());
        generalAccountBuilder.setAccountOpeningDate(this.productSummaryItem.getAccountOpeningDate());
        generalAccountBuilder.setLastUpdateDate(this.productSummaryItem.getLastUpdateDate());
        UserPreferences2 userPreferences = this.productSummaryItem.getUserPreferences();
        if (userPreferences != null) {
            // Converted only for non-null input; the conversion takes and returns UserPreferences2
            // here.
            mappedPreferences = FlowConversions.toSharedFlowable(userPreferences);
        }
        generalAccountBuilder.setUserPreferences(mappedPreferences);
        generalAccountBuilder.setState(this.productSummaryItem.getState());
        generalAccountBuilder.setParentId(this.productSummaryItem.getParentId());
        generalAccountBuilder.setFinancialInstitutionId(this.productSummaryItem.getFinancialInstitutionId());
        generalAccountBuilder.setLastSyncDate(this.productSummaryItem.getLastSyncDate());
        generalAccountBuilder.setAdditions(this.productSummaryItem.getAdditions());
        generalAccountBuilder.setDisplayName(this.productSummaryItem.getDisplayName());
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a GeneralAccountBuilder throws ClassCastException. A null
        // argument passes the cast and is then rejected by the null check in configureBuilder.
        this.configureBuilder((GeneralAccount2.GeneralAccountBuilder) obj);
        // Unit satisfies Function1; the builder's changes are the only outcome.
        return Unit.INSTANCE;
    }

}
