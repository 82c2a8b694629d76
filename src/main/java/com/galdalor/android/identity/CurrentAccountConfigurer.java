package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.CurrentAccount;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Copies the fields of one CurrentAccount onto a CurrentAccount2.Builder. It is used as a
 * one-argument block, and the account and mapper are fixed when it is constructed.
 */
public final class CurrentAccountConfigurer extends Lambda implements Function1 {
    final /* synthetic */ ProductMapper mapper;

    final /* synthetic */ CurrentAccount account;

    public CurrentAccountConfigurer(ProductMapper $receiver,
                             CurrentAccount $account) {
        super(1);
        this.mapper = $receiver;
        this.account = $account;
    }

    /**
     * Every setter overwrites what the builder already held, so values set before this block runs
     * are replaced. The account is read as-is, with no null checks here.
     */
    public final void configure(@NotNull CurrentAccount2.Builder
                                               $this$CurrentAccount) {

        // Collection and nested-object fields go through the mapper, while plain values are passed
        // straight from the account to the builder.
        $this$CurrentAccount.setDebitCardItems(this.mapper.toDebitCardSetLazy(this.account.z0()));
        $this$CurrentAccount.setBookedBalance(this.account.o0());
        $this$CurrentAccount.setAvailableBalance(this.account.i0());
        $this$CurrentAccount.setCreditLimit(this.account.s0());
        $this$CurrentAccount.setIban(this.account.E0());
        $this$CurrentAccount.setBban(this.account.j0());
        $this$CurrentAccount.setBic(this.account.k0());
        $this$CurrentAccount.setUnMaskableAttributes(this.mapper.toMaskableAttributeLinkedSet(this.account.Y0()));
        $this$CurrentAccount.setCurrency(this.account.x0());
        $this$CurrentAccount.setUrgentTransferAllowed(this.account.Z0());
        $this$CurrentAccount.setBankBranchCode(this.account.m0());
        // The second branch code is always cleared, whatever the account holds. Only the first
        // branch code is taken from the account.
        $this$CurrentAccount.setBankBranchCode2(null);
        $this$CurrentAccount.setAccountInterestRate(this.account.f0());
        $this$CurrentAccount.setValueDateBalance(this.account.b1());
        $this$CurrentAccount.setCreditLimitUsage(this.account.v0());
        $this$CurrentAccount.setCreditLimitInterestRate(this.account.u0());
        $this$CurrentAccount.setCreditLimitExpiryDate(this.account.t0());
        $this$CurrentAccount.setAccruedInterest(this.account.h0());
        $this$CurrentAccount.setAccountHolderNames(this.account.d0());
        $this$CurrentAccount.setStartDate(this.account.U0());
        $this$CurrentAccount.setMinimumRequiredBalance(this.account.J0());
        $this$CurrentAccount.setAccountHolderAddressLine1(this.account.a());
        $this$CurrentAccount.setAccountHolderAddressLine2(this.account.i());
        $this$CurrentAccount.setAccountHolderStreetName(this.account.e0());
        $this$CurrentAccount.setTown(this.account.X0());
        $this$CurrentAccount.setPostCode(this.account.O0());
        $this$CurrentAccount.setCountrySubDivision(this.account.getCountrySubDivision());
        $this$CurrentAccount.setCreditAccount(this.account.r0());
        $this$CurrentAccount.setDebitAccount(this.account.y0());
        $this$CurrentAccount.setAccountHolderCountry(this.account.C());
        $this$CurrentAccount.setId(this.account.F0());
        $this$CurrentAccount.setName(this.account.K0());
        $this$CurrentAccount.setExternalTransferAllowed(this.account.C0());
        $this$CurrentAccount.setCrossCurrencyAllowed(this.account.w0());
        $this$CurrentAccount.setProductKindName(this.account.P0());
        $this$CurrentAccount.setProductTypeName(this.account.Q0());
        $this$CurrentAccount.setBankAlias(this.account.l0());
        $this$CurrentAccount.setSourceId(this.account.T0());
        $this$CurrentAccount.setAccountOpeningDate(this.account.g0());
        $this$CurrentAccount.setLastUpdateDate(this.account.I0());
        $this$CurrentAccount.setUserPreferences(this.mapper.toUserPreferences(this.account.a1()));
        $this$CurrentAccount.setState(this.mapper.toStateItem(this.account.V0()));
        $this$CurrentAccount.setParentId(this.account.N0());
        $this$CurrentAccount.setSubArrangements(this.mapper.toBaseProducts(this.account.W0()));
        $this$CurrentAccount.setFinancialInstitutionId(this.account.D0());
        $this$CurrentAccount.setLastSyncDate(this.account.H0());
        $this$CurrentAccount.setAdditions(this.account.getAdditions());
        $this$CurrentAccount.setDisplayName(this.account.A0());
        $this$CurrentAccount.setCardDetails(this.mapper.toCardDetails(this.account.p0()));
        $this$CurrentAccount.setInterestDetails(this.mapper.toInterestDetails(this.account.G0()));
        $this$CurrentAccount.setReservedAmount(this.account.S0());
        $this$CurrentAccount.setRemainingPeriodicTransfers(this.account.R0());
        $this$CurrentAccount.setNextClosingDate(this.account.L0());
        $this$CurrentAccount.setOverdueSince(this.account.M0());
        $this$CurrentAccount.setExternalAccountStatus(this.account.B0());
    }

    @Override
    public Object invoke(Object builder) {
        // Any argument other than a CurrentAccount2.Builder fails here with ClassCastException.
        this.configure((CurrentAccount2.Builder) builder);
        // The block has no result of its own, so it returns the Unit singleton.
        return Unit.INSTANCE;
    }
}
