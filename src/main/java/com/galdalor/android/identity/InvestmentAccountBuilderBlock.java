package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.InvestmentAccount;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies each field of the generated InvestmentAccount into an InvestmentAccount3 builder. Nested
 * values go through ProductMapper, and the rest are copied as they are.
 */
public final class InvestmentAccountBuilderBlock extends Lambda implements Function1 {
    final InvestmentAccount account;
    final ProductMapper mapper;

    public InvestmentAccountBuilderBlock(InvestmentAccount investmentAccount, ProductMapper productMapper) {
        super(1);
        this.account = investmentAccount;
        this.mapper = productMapper;
    }

    /**
     * The parameter is named after the builder it configures. Each setter replaces what the
     * builder held, so running this twice gives the same result.
     */
    public final void configure(@NotNull InvestmentAccount3.Builder InvestmentAccount) {
        Intrinsics.checkNotNullParameter(InvestmentAccount, "$this$InvestmentAccount");
        InvestmentAccount.setCurrentInvestmentValue(this.account.i0());
        InvestmentAccount.setCurrency(this.account.h0());
        InvestmentAccount.setUrgentTransferAllowed(this.account.F0());
        InvestmentAccount.setProductNumber(this.account.x0());
        InvestmentAccount.setIBAN(this.account.n0());
        InvestmentAccount.setBBAN(this.account.i());
        InvestmentAccount.setId(this.account.o0());
        InvestmentAccount.setName(this.account.s0());
        InvestmentAccount.setExternalTransferAllowed(this.account.l0());
        InvestmentAccount.setCrossCurrencyAllowed(this.account.g0());
        InvestmentAccount.setProductKindName(this.account.w0());
        InvestmentAccount.setProductTypeName(this.account.y0());
        InvestmentAccount.setBankAlias(this.account.C());
        InvestmentAccount.setSourceId(this.account.B0());
        InvestmentAccount.setAccountOpeningDate(this.account.a());
        InvestmentAccount.setLastUpdateDate(this.account.r0());
        // Preferences, state, sub-arrangements, card details and interest details go through the
        // mapper, not straight assignment.
        InvestmentAccount.setUserPreferences(this.mapper.toUserPreferences(this.account.G0()));
        InvestmentAccount.setState(this.mapper.toStateItem(this.account.C0()));
        InvestmentAccount.setParentId(this.account.v0());
        InvestmentAccount.setSubArrangements(this.mapper.toBaseProducts(this.account.D0()));
        InvestmentAccount.setFinancialInstitutionId(this.account.m0());
        InvestmentAccount.setLastSyncDate(this.account.q0());
        InvestmentAccount.setAdditions(this.account.getAdditions());
        InvestmentAccount.setDisplayName(this.account.j0());
        InvestmentAccount.setCardDetails(this.mapper.toCardDetails(this.account.e0()));
        InvestmentAccount.setInterestDetails(this.mapper.toInterestDetails(this.account.p0()));
        InvestmentAccount.setReservedAmount(this.account.A0());
        InvestmentAccount.setRemainingPeriodicTransfers(this.account.z0());
        InvestmentAccount.setNextClosingDate(this.account.t0());
        InvestmentAccount.setOverdueSince(this.account.u0());
        InvestmentAccount.setExternalAccountStatus(this.account.k0());
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        // The cast means any argument that is not an InvestmentAccount3.Builder throws
        // ClassCastException.
        configure((InvestmentAccount3.Builder) obj);
        return Unit.INSTANCE;
    }
}
