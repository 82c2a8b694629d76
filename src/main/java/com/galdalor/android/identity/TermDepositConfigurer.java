/*
 * Builder block that copies the fields of an InvestmentAccount2 onto a ParseError2.Builder,
 * converting four of the values on the way. invoke casts its single argument to that builder, runs
 * configure and returns Unit, so the builder is changed in place and nothing new is produced.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TermDepositConfigurer extends Lambda implements Function1 {
    final InvestmentAccount2 source;

    public TermDepositConfigurer(InvestmentAccount2 source) {
        super(1);
        this.source = source;
    }

    /**
     * Most fields are copied as they are from the getter of the same name. Term unit and payment
     * unit go through ConvertersKt.toTimeUnit, and end date and customer id each go through their
     * own converter.
     */
    public final void configure(@NotNull ParseError2.Builder $this$TermDeposit) {
        // The receiver must be non-null; the check throws before any field is copied.
        Intrinsics.checkNotNullParameter($this$TermDeposit, "$this$TermDeposit");
        // The setters run one after another on the same builder, so if a getter or converter
        // throws partway through, the fields set before it stay set.
        $this$TermDeposit.setAccountNumber(this.source.getAccountNumber());
        $this$TermDeposit.setCurrency(this.source.getCurrency());
        $this$TermDeposit.setBalance(this.source.getBalance());
        $this$TermDeposit.setInterestRate(this.source.getInterestRate());
        $this$TermDeposit.setMaturityDate(this.source.getMaturityDate());
        $this$TermDeposit.setOpeningDate(this.source.getOpeningDate());
        $this$TermDeposit.setStartDate(this.source.getStartDate());
        $this$TermDeposit.setTerm(this.source.getTerm());
        $this$TermDeposit.setProductName(this.source.getProductName());
        $this$TermDeposit.setStatus(this.source.getStatus());
        // Only the unit is converted; the term value on the line above is copied as it is.
        $this$TermDeposit.setTermUnit(ConvertersKt.toTimeUnit(this.source.getTermUnit()));
        $this$TermDeposit.setPayoutFrequency(this.source.getPayoutFrequency());
        $this$TermDeposit.setRenewalType(this.source.getRenewalType());
        $this$TermDeposit.setRenewalAccount(this.source.getRenewalAccount());
        $this$TermDeposit.setPrincipal(this.source.getPrincipal());
        // Payment unit uses the same toTimeUnit conversion as term unit.
        $this$TermDeposit.setPaymentUnit(ConvertersKt.toTimeUnit(this.source.getPaymentUnit()));
        $this$TermDeposit.setPaymentMethod(this.source.getPaymentMethod());
        $this$TermDeposit.setMinimumDeposit(this.source.getMinimumDeposit());
        $this$TermDeposit.setCurrencyCode(this.source.getCurrencyCode());
        $this$TermDeposit.setDescription(this.source.getDescription());
        $this$TermDeposit.setTaxRate(this.source.getTaxRate());
        $this$TermDeposit.setAccountType(this.source.getAccountType());
        $this$TermDeposit.setBranchCode(this.source.getBranchCode());
        $this$TermDeposit.setInstitution(this.source.getInstitution());
        $this$TermDeposit.setReference(this.source.getReference());
        $this$TermDeposit.setSettlementAccount(this.source.getSettlementAccount());
        $this$TermDeposit.setOwnerName(this.source.getOwnerName());
        $this$TermDeposit.setCreditLimit(this.source.getCreditLimit());
        $this$TermDeposit.setPenalty(this.source.getPenalty());
        $this$TermDeposit.setFeeAmount(this.source.getFeeAmount());
        $this$TermDeposit.setLimit(this.source.getLimit());
        $this$TermDeposit.setOpenedBy(this.source.getOpenedBy());
        $this$TermDeposit.setNotes(this.source.getNotes());
        $this$TermDeposit.setSource(this.source.getSource());
        // End date and customer id each have a dedicated converter rather than toTimeUnit.
        $this$TermDeposit.setEndDate(ConvertersKt.toEndDateValue(this.source.getEndDate()));
        $this$TermDeposit.setCustomerId(ConvertersKt.toCustomerIdValue(this.source.getCustomerId()));
        $this$TermDeposit.setReviewDate(this.source.getReviewDate());
        $this$TermDeposit.setNickname(this.source.getNickname());
        $this$TermDeposit.setActive(this.source.getActive());
        $this$TermDeposit.setAdditions(this.source.getAdditions());
    }

    @Override
    public Object invoke(Object param1) {
        // An argument that is not a ParseError2.Builder fails the cast before any field is set.
        configure((ParseError2.Builder) param1);
        return Unit.INSTANCE;
    }

}
