package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies every field of one AccountItem into a SavingsAccount2 builder. It is used as the
 * initializer block of a builder call.
 */
public final class SavingsAccountConfigurer extends Lambda implements Function1 {
    final AccountItem account;

    public SavingsAccountConfigurer(AccountItem accountItem) {
        super(1);
        this.account = accountItem;
    }

    /**
     * Null fields stay null on the builder. The only conversions are BigDecimal to text and the
     * extra-field wrapper.
     */
    public final void configure(@NotNull SavingsAccount2.Builder builder) {
        String str;
        String str2;
        Intrinsics.checkNotNullParameter(builder, "$this$SavingsAccount");
        AccountItem accountItem = this.account;
        BigDecimal r = accountItem.r();
        ExtraFieldData extraFieldData = null;
        // Uses BigDecimal.toString, which keeps the scale, so 1250.50 becomes "1250.50", not
        // "1250.5". A negative scale gives exponent form, as in "1E+3".
        if (r != null) {
            str = r.toString();
        } else {
            str = null;
        }
        builder.P0(str);
        BigDecimal m = accountItem.m();
        if (m != null) {
            str2 = m.toString();
        } else {
            str2 = null;
        }
        builder.D0(str2);
        builder.x0(accountItem.h());
        builder.l1(accountItem.L());
        builder.F0(accountItem.n());
        builder.H0(accountItem.o());
        builder.p2(accountItem.t0());
        builder.Z0(accountItem.z());
        builder.r2(accountItem.u0());
        builder.L0(accountItem.q());
        builder.t0(accountItem.f());
        builder.F1(accountItem.X());
        builder.d2(accountItem.n0());
        builder.l2(accountItem.q0());
        builder.j2(accountItem.p0());
        builder.D1(accountItem.U());
        builder.B1(accountItem.T());
        builder.B0(accountItem.l());
        builder.t1(accountItem.O());
        builder.r1(accountItem.N());
        builder.R1(accountItem.f0());
        builder.v1(accountItem.P());
        builder.p0(accountItem.d());
        builder.v2(accountItem.x0());
        builder.j0(accountItem.a());
        builder.l0(accountItem.b());
        builder.r0(accountItem.e());
        builder.n2(accountItem.s0());
        builder.P1(accountItem.e0());
        builder.T0(accountItem.s());
        builder.n0(accountItem.c());
        builder.V0(accountItem.t());
        builder.b1(accountItem.B());
        builder.n1(accountItem.M());
        builder.H1(accountItem.Z());
        builder.h1(accountItem.I());
        builder.X0(null);
        builder.T1(accountItem.i0());
        builder.V1(accountItem.k0());
        builder.J0(accountItem.p());
        builder.b2(accountItem.m0());
        builder.v0(accountItem.g());
        builder.z1(accountItem.R());
        // Converted only when present, so a missing value reaches the builder as null instead of
        // failing inside the conversion.
        ExtraFieldData v0 = accountItem.v0();
        if (v0 != null) {
            extraFieldData = FlowConversions.toSharedFlowable(v0);
        }
        builder.t2(extraFieldData);
        builder.f2(accountItem.o0());
        builder.N1(accountItem.d0());
        builder.j1(accountItem.K());
        builder.x1(accountItem.Q());
        builder.z0(accountItem.i());
        builder.d1(accountItem.D());
    }

    /**
     * This is the Function1 entry point. Any argument other than a SavingsAccount2.Builder fails
     * the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        configure((SavingsAccount2.Builder) obj);
        return Unit.INSTANCE;
    }
}
