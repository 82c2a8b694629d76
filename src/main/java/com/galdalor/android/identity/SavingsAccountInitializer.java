package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.SavingsAccount;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builder block that copies a savings account from the client model into the app model, one field
 * at a time.
 */
public final class SavingsAccountInitializer extends Lambda implements Function1 {

    final SavingsAccount account;

    final ProductMapper converter;

    public SavingsAccountInitializer(SavingsAccount savingsAccount, ProductMapper productMapper) {
        super(1);
        this.account = savingsAccount;
        this.converter = productMapper;
    }

    public final void applyTo(@NotNull SavingsAccountModel.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$SavingsAccount");
        // Most setters take the source value unchanged. Only maskable attributes, time units,
        // preferences, state, sub-arrangements, card and interest details pass through the mapper.
        builder.setBookedBalance(account.p0());
        builder.setAvailableBalance(account.j0());
        builder.setAccruedInterest(account.h0());
        builder.setIban(account.A0());
        builder.setBban(account.k0());
        builder.setBic(account.l0());
        builder.setUnMaskableAttributes(converter.toMaskableAttributeLinkedSet(account.c1()));
        builder.setCurrency(account.u0());
        builder.setUrgentTransferAllowed(account.d1());
        builder.setBankBranchCode(account.n0());
        // Always cleared, with no source value copied into it.
        builder.setBankBranchCode2(null);
        builder.setAccountInterestRate(account.f0());
        builder.setMinimumRequiredBalance(account.K0());
        builder.setStartDate(account.W0());
        // Term units and interest-payment units go through the same time-unit conversion.
        builder.setTermUnit(converter.toTimeUnit(account.a1()));
        builder.setTermNumber(account.Z0());
        builder.setMaturityDate(account.J0());
        builder.setMaturityAmount(account.I0());
        builder.setAutoRenewalIndicator(account.i0());
        builder.setInterestPaymentFrequencyUnit(converter.toTimeUnit(account.E0()));
        builder.setInterestPaymentFrequencyNumber(account.D0());
        builder.setPrincipalAmount(account.Q0());
        builder.setInterestSettlementAccount(account.F0());
        builder.setAccountHolderNames(account.d0());
        builder.setValueDateBalance(account.f1());
        builder.setAccountHolderAddressLine1(account.a());
        builder.setAccountHolderAddressLine2(account.i());
        builder.setAccountHolderStreetName(account.e0());
        builder.setTown(account.b1());
        builder.setPostCode(account.P0());
        builder.setCountrySubDivision(account.getCountrySubDivision());
        builder.setAccountHolderCountry(account.C());
        builder.setCreditAccount(account.s0());
        builder.setDebitAccount(account.v0());
        builder.setId(account.B0());
        builder.setName(account.L0());
        builder.setExternalTransferAllowed(account.y0());
        builder.setCrossCurrencyAllowed(account.t0());
        builder.setProductKindName(account.R0());
        builder.setProductTypeName(account.S0());
        builder.setBankAlias(account.m0());
        builder.setSourceId(account.V0());
        builder.setAccountOpeningDate(account.g0());
        builder.setLastUpdateDate(account.H0());
        builder.setUserPreferences(converter.toUserPreferences(account.e1()));
        builder.setState(converter.toStateItem(account.X0()));
        builder.setParentId(account.O0());
        builder.setSubArrangements(converter.toBaseProducts(account.Y0()));
        builder.setFinancialInstitutionId(account.z0());
        builder.setLastSyncDate(account.G0());
        builder.setAdditions(account.getAdditions());
        builder.setDisplayName(account.w0());
        builder.setCardDetails(converter.toCardDetails(account.q0()));
        builder.setInterestDetails(converter.toInterestDetails(account.C0()));
        builder.setReservedAmount(account.U0());
        builder.setRemainingPeriodicTransfers(account.T0());
        builder.setNextClosingDate(account.M0());
        builder.setOverdueSince(account.N0());
        builder.setExternalAccountStatus(account.x0());
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a SavingsAccountModel builder fails this cast.
        applyTo((SavingsAccountModel.Builder) obj);
        return Unit.INSTANCE;
    }
}
