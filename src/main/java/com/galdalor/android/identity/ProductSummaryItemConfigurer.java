/*
 * Function1 bound to one ProductSummaryItem and a ProductMapper; each call writes the item's
 * fields onto the AccountItem.Builder it receives, changing that builder in place. The same item
 * can be applied to several builders. Only currency and productId are checked for null in this
 * class.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a AccountItem builder from an arrangement-client ProductSummaryItem. Most fields
 * are copied as they are; debit cards, time units, user preferences, product, state and unmaskable
 * attributes go through ProductMapper.
 */
public final class ProductSummaryItemConfigurer extends Lambda implements Function1 {
    final ProductSummaryItem item;
    final ProductMapper mapper;
    public ProductSummaryItemConfigurer(ProductSummaryItem $item, ProductMapper $mapper) {
        super(1);
        item = $item;
        mapper = $mapper;
    }
    /**
     * Repeated calls re-run every mapper conversion, since nothing is cached between calls.
     */
    public final void configure(@NotNull AccountItem.Builder it) {
        // This name string appears in the exception thrown when a null builder is passed.
        Intrinsics.checkNotNullParameter(it, "$this$ProductSummaryItem");
        it.setId(item.getId());
        it.setLegalEntityIds(item.getLegalEntityIds());
        // The builder receives the mapper's debit card result, not the item's own collection.
        it.setDebitCards(mapper.toDebitCardSet(item.getDebitCards()));
        it.setExternalArrangementId(item.getExternalArrangementId());
        it.setExternalLegalEntityId(item.getExternalLegalEntityId());
        it.setExternalProductId(item.getExternalProductId());
        it.setName(item.getName());
        it.setBankAlias(item.getBankAlias());
        it.setSourceId(item.getSourceId());
        // Balances and amounts are passed as the item's own objects, with no conversion in this
        // method.
        it.setBookedBalance(item.getBookedBalance());
        it.setAvailableBalance(item.getAvailableBalance());
        it.setCreditLimit(item.getCreditLimit());
        it.setIBAN(item.getIBAN());
        it.setBBAN(item.getBBAN());
        String currency = item.getCurrency();
        // currency is required: checkNotNull throws when the item has none, the builder keeps the
        // fields already set above, and the rest of configure is skipped.
        Intrinsics.checkNotNull(currency);
        it.setCurrency(currency);
        it.setExternalTransferAllowed(item.getExternalTransferAllowed());
        it.setUrgentTransferAllowed(item.getUrgentTransferAllowed());
        it.setAccruedInterest(item.getAccruedInterest());
        it.setNumber(item.getNumber());
        it.setPrincipalAmount(item.getPrincipalAmount());
        it.setCurrentInvestmentValue(item.getCurrentInvestmentValue());
        String productId = item.getProductId();
        // The same rule holds for productId: a summary without one stops the mapping here, after
        // currency and the fields before it are written.
        Intrinsics.checkNotNull(productId);
        it.setProductId(productId);
        it.setProductNumber(item.getProductNumber());
        it.setProductKindName(item.getProductKindName());
        it.setProductTypeName(item.getProductTypeName());
        it.setBIC(item.getBIC());
        it.setBankBranchCode(item.getBankBranchCode());
        it.setVisible(item.getVisible());
        // Dates are passed as the item returns them, without parsing or formatting.
        it.setAccountOpeningDate(item.getAccountOpeningDate());
        it.setAccountInterestRate(item.getAccountInterestRate());
        it.setValueDateBalance(item.getValueDateBalance());
        it.setCreditLimitUsage(item.getCreditLimitUsage());
        it.setCreditLimitInterestRate(item.getCreditLimitInterestRate());
        it.setCreditLimitExpiryDate(item.getCreditLimitExpiryDate());
        it.setStartDate(item.getStartDate());
        // One toTimeUnit method serves both the term unit and, below, the interest payment
        // frequency unit, so both use the same conversion.
        it.setTermUnit(mapper.toTimeUnit(item.getTermUnit()));
        it.setTermNumber(item.getTermNumber());
        it.setInterestPaymentFrequencyUnit(mapper.toTimeUnit(item.getInterestPaymentFrequencyUnit()));
        it.setInterestPaymentFrequencyNumber(item.getInterestPaymentFrequencyNumber());
        it.setMaturityDate(item.getMaturityDate());
        it.setMaturityAmount(item.getMaturityAmount());
        it.setAutoRenewalIndicator(item.getAutoRenewalIndicator());
        it.setInterestSettlementAccount(item.getInterestSettlementAccount());
        it.setOutstandingPrincipalAmount(item.getOutstandingPrincipalAmount());
        it.setMonthlyInstalmentAmount(item.getMonthlyInstalmentAmount());
        it.setAmountInArrear(item.getAmountInArrear());
        it.setMinimumRequiredBalance(item.getMinimumRequiredBalance());
        it.setCreditCardAccountNumber(item.getCreditCardAccountNumber());
        it.setValidThru(item.getValidThru());
        it.setApplicableInterestRate(item.getApplicableInterestRate());
        it.setRemainingCredit(item.getRemainingCredit());
        it.setOutstandingPayment(item.getOutstandingPayment());
        it.setMinimumPayment(item.getMinimumPayment());
        it.setMinimumPaymentDueDate(item.getMinimumPaymentDueDate());
        it.setTotalInvestmentValue(item.getTotalInvestmentValue());
        it.setAccountHolderAddressLine1(item.getAccountHolderAddressLine1());
        it.setAccountHolderAddressLine2(item.getAccountHolderAddressLine2());
        it.setAccountHolderStreetName(item.getAccountHolderStreetName());
        it.setTown(item.getTown());
        it.setPostCode(item.getPostCode());
        it.setCountrySubDivision(item.getCountrySubDivision());
        it.setAccountHolderNames(item.getAccountHolderNames());
        it.setAccountHolderCountry(item.getAccountHolderCountry());
        it.setCreditAccount(item.getCreditAccount());
        it.setDebitAccount(item.getDebitAccount());
        it.setLastUpdateDate(item.getLastUpdateDate());
        it.setFavorite(item.getFavorite());
        // User preferences, product and state each go through their own mapper method before
        // reaching the builder.
        it.setUserPreferences(mapper.toUserPreferences(item.getUserPreferences()));
        it.setProduct(mapper.toProductItem(item.getProduct()));
        it.setState(mapper.toStateItemDetails(item.getState()));
        it.setParentId(item.getParentId());
        it.setExternalParentId(item.getExternalParentId());
        it.setFinancialInstitutionId(item.getFinancialInstitutionId());
        it.setLastSyncDate(item.getLastSyncDate());
        // Additions are handed over as the item's own value.
        it.setAdditions(item.getAdditions());
        it.setDisplayName(item.getDisplayName());
        // Unmaskable attributes are converted with toMaskableAttributes; this is the last field
        // written.
        it.setUnmaskableAttributes(mapper.toMaskableAttributes(item.getUnmaskableAttributes()));
    }

    /**
     * Untyped entry point: the argument must be a AccountItem.Builder or the cast throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object builder) {
        this.configure((AccountItem.Builder) builder);
        return Unit.INSTANCE;
    }
}
