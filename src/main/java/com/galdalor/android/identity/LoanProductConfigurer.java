/*
 * Serves as the Kotlin builder block for the loan model: invoke casts its argument to
 * DescriptionSource.LoanBuilder, configure fills it field by field from the held AccountItem, and
 * invoke then returns Unit. The only conversions are the three BigDecimal amounts, which become
 * text, and the user preferences, which go through FlowConversions.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies an AccountItem onto the loan model's builder (DescriptionSource.LoanBuilder). Fields the source does not
 * carry keep the builder's value; amounts the model keeps as text go through BigDecimal.toString.
 */
public final class LoanProductConfigurer extends Lambda implements Function1 {
    final AccountItem source;

    public LoanProductConfigurer(AccountItem source) {
        super(1);
        this.source = source;
    }

    public final void configure(@NotNull DescriptionSource.LoanBuilder builder) {
        // A null builder throws here, before any field is set; "$this$Loan" is the receiver name
        // the Kotlin caller's lambda gives the builder.
        Intrinsics.checkNotNullParameter(builder, "$this$Loan");
        builder.setId(this.source.getId());
        builder.setName(this.source.getName());
        builder.setBankAlias(this.source.getBankAlias());
        builder.setSourceId(this.source.getSourceId());
        // BigDecimal.toString keeps the scale and may use exponent notation, so new
        // BigDecimal("1250.50") gives "1250.50", while new BigDecimal("1E+3") gives "1E+3", not
        // "1000".
        BigDecimal bookedBalance = this.source.getBookedBalance();
        builder.setBookedBalance(bookedBalance != null ? bookedBalance.toString() : null);
        BigDecimal availableBalance = this.source.getAvailableBalance();
        builder.setAvailableBalance(availableBalance != null ? availableBalance.toString() : null);
        BigDecimal creditLimit = this.source.getCreditLimit();
        builder.setCreditLimit(creditLimit != null ? creditLimit.toString() : null);
        // IBAN and BBAN are both copied, since LoanNumberExtractor later passes both to the
        // masking call.
        builder.setIBAN(this.source.getIBAN());
        builder.setBBAN(this.source.getBBAN());
        builder.setCurrency(this.source.getCurrency());
        builder.setExternalTransferAllowed(this.source.getExternalTransferAllowed());
        // No cross-currency flag in the source: always null, as in the sibling mappers.
        builder.setCrossCurrencyAllowed(null);
        builder.setUrgentTransferAllowed(this.source.getUrgentTransferAllowed());
        builder.setAccruedInterest(this.source.getAccruedInterest());
        builder.setPrincipalAmount(this.source.getPrincipalAmount());
        builder.setProductNumber(this.source.getProductNumber());
        builder.setProductKindName(this.source.getProductKindName());
        builder.setProductTypeName(this.source.getProductTypeName());
        builder.setBankBranchCode(this.source.getBankBranchCode());
        builder.setAccountOpeningDate(this.source.getAccountOpeningDate());
        builder.setAccountInterestRate(this.source.getAccountInterestRate());
        builder.setValueDateBalance(this.source.getValueDateBalance());
        builder.setTermUnit(this.source.getTermUnit());
        builder.setTermNumber(this.source.getTermNumber());
        builder.setMaturityDate(this.source.getMaturityDate());
        builder.setInterestSettlementAccount(this.source.getInterestSettlementAccount());
        builder.setOutstandingPrincipalAmount(this.source.getOutstandingPrincipalAmount());
        builder.setMonthlyInstalmentAmount(this.source.getMonthlyInstalmentAmount());
        builder.setAmountInArrear(this.source.getAmountInArrear());
        builder.setMinimumPayment(this.source.getMinimumPayment());
        builder.setMinimumPaymentDueDate(this.source.getMinimumPaymentDueDate());
        builder.setAccountHolderNames(this.source.getAccountHolderNames());
        builder.setCreditAccount(this.source.getCreditAccount());
        builder.setDebitAccount(this.source.getDebitAccount());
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
        // The getter spells Unmaskable with a lower-case m and the setter with an upper-case M, so
        // a search for one name misses the other.
        builder.setUnMaskableAttributes(this.source.getUnmaskableAttributes());
    }

    @Override
    public Object invoke(Object builder) {
        // A non-builder argument fails here with a ClassCastException.
        configure((DescriptionSource.LoanBuilder) builder);
        // Function1.invoke must return an object, and Unit.INSTANCE is what Kotlin callers of a
        // Unit-returning block expect.
        return Unit.INSTANCE;
    }
}
