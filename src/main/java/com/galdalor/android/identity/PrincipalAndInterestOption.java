/*
 * Configuration block for the principal and interest payment-towards option. It sets nothing on
 * the builder, so the option keeps its defaults, and it only rejects a null builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.PrincipalAndInterest;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrincipalAndInterestOption extends Lambda implements Function1 {
    public static final PrincipalAndInterestOption INSTANCE = new PrincipalAndInterestOption();

    public PrincipalAndInterestOption() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((PrincipalAndInterest.Builder)builder);
        // Function1 needs an object result, so the typed call is followed by Unit.
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PrincipalAndInterest.Builder builder) {
        // A null builder throws NullPointerException; otherwise nothing changes.
        Intrinsics.checkNotNullParameter(builder, "$this$PrincipalAndInterest");
    }
}
