/*
 * A Function1 that fills a loan builder from a captured Loan and returns Unit, so it can serve as
 * a builder block. The mapper converts the fields whose types differ between the client model and
 * the builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.Loan;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies a Loan into a DescriptionSource (loan) builder. Plain fields are copied as they are. The term unit,
 * user preferences, state, sub-arrangements, card details and interest details go through the
 * product mapper.
 */
public final class LoanDtoBuilder extends Lambda implements Function1 {
    final Loan loan;
    final ProductMapper mapper;

    /**
     * An arity of one matches the single builder argument. The loan and the mapper are only stored
     * here and read when the block runs, so the loan's values at that moment are the ones copied.
     */
    public LoanDtoBuilder(Loan loan, ProductMapper productMapper) {
        super(1);
        this.loan = loan;
        this.mapper = productMapper;
    }

    /**
     * The builder is null-checked first. Each listed field is then set once from the same-named
     * getter of the loan, so after one call the builder holds this loan's value for every field
     * below.
     */
    public final void configure(@NotNull DescriptionSource.LoanBuilder $this$Loan) {
        Intrinsics.checkNotNullParameter($this$Loan, "$this$Loan");
        $this$Loan.setBookedBalance(this.loan.getBookedBalance());
        $this$Loan.setPrincipalAmount(this.loan.getPrincipalAmount());
        $this$Loan.setCurrency(this.loan.getCurrency());
        $this$Loan.setUrgentTransferAllowed(this.loan.getUrgentTransferAllowed());
        $this$Loan.setProductNumber(this.loan.getProductNumber());
        $this$Loan.setAccountInterestRate(this.loan.getAccountInterestRate());
        // The term unit is not copied directly; the mapper converts the client's term unit into
        // the builder's time unit.
        $this$Loan.setTermUnit(this.mapper.toTimeUnit(this.loan.getTermUnit()));
        $this$Loan.setTermNumber(this.loan.getTermNumber());
        $this$Loan.setOutstandingPrincipalAmount(this.loan.getOutstandingPrincipalAmount());
        $this$Loan.setMonthlyInstalmentAmount(this.loan.getMonthlyInstalmentAmount());
        $this$Loan.setAmountInArrear(this.loan.getAmountInArrear());
        $this$Loan.setInterestSettlementAccount(this.loan.getInterestSettlementAccount());
        $this$Loan.setAccruedInterest(this.loan.getAccruedInterest());
        $this$Loan.setAccountHolderNames(this.loan.getAccountHolderNames());
        $this$Loan.setMaturityDate(this.loan.getMaturityDate());
        $this$Loan.setValueDateBalance(this.loan.getValueDateBalance());
        $this$Loan.setCreditAccount(this.loan.getCreditAccount());
        $this$Loan.setDebitAccount(this.loan.getDebitAccount());
        // Mind the casing here: the getters are getIban and getBban, while the setters are setIBAN
        // and setBBAN.
        $this$Loan.setIBAN(this.loan.getIban());
        $this$Loan.setBBAN(this.loan.getBban());
        $this$Loan.setId(this.loan.getId());
        $this$Loan.setName(this.loan.getName());
        $this$Loan.setExternalTransferAllowed(this.loan.getExternalTransferAllowed());
        $this$Loan.setCrossCurrencyAllowed(this.loan.getCrossCurrencyAllowed());
        $this$Loan.setProductKindName(this.loan.getProductKindName());
        $this$Loan.setProductTypeName(this.loan.getProductTypeName());
        $this$Loan.setBankAlias(this.loan.getBankAlias());
        $this$Loan.setSourceId(this.loan.getSourceId());
        $this$Loan.setAccountOpeningDate(this.loan.getAccountOpeningDate());
        $this$Loan.setLastUpdateDate(this.loan.getLastUpdateDate());
        $this$Loan.setUserPreferences(this.mapper.toUserPreferences(this.loan.getUserPreferences()));
        $this$Loan.setState(this.mapper.toStateItem(this.loan.getState()));
        $this$Loan.setParentId(this.loan.getParentId());
        // Sub-arrangements are converted by a single mapper call on the whole value the loan
        // returns.
        $this$Loan.setSubArrangements(this.mapper.toBaseProducts(this.loan.getSubArrangements()));
        $this$Loan.setFinancialInstitutionId(this.loan.getFinancialInstitutionId());
        $this$Loan.setLastSyncDate(this.loan.getLastSyncDate());
        $this$Loan.setAdditions(this.loan.getAdditions());
        $this$Loan.setDisplayName(this.loan.getDisplayName());
        $this$Loan.setCardDetails(this.mapper.toCardDetails(this.loan.getCardDetails()));
        $this$Loan.setInterestDetails(this.mapper.toInterestDetails(this.loan.getInterestDetails()));
        $this$Loan.setReservedAmount(this.loan.getReservedAmount());
        $this$Loan.setRemainingPeriodicTransfers(this.loan.getRemainingPeriodicTransfers());
        $this$Loan.setNextClosingDate(this.loan.getNextClosingDate());
        $this$Loan.setOverdueSince(this.loan.getOverdueSince());
        $this$Loan.setExternalAccountStatus(this.loan.getExternalAccountStatus());
        $this$Loan.setBankBranchCode2(this.loan.getBankBranchCode2());
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to the loan builder, so any other type fails with
        // ClassCastException. Unit is returned because the block has no result of its own.
        configure((DescriptionSource.LoanBuilder) obj);
        return Unit.INSTANCE;
    }
}
