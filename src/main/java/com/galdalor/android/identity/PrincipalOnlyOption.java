/*
 * Configuration block for the principal-only payment-towards option. It checks the builder is not
 * null and leaves every setting at its default.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.PrincipalOnly;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrincipalOnlyOption extends Lambda implements Function1 {
    public static final PrincipalOnlyOption INSTANCE = new PrincipalOnlyOption();

    public PrincipalOnlyOption() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((PrincipalOnly.Builder)builder);
        // Function1 needs an object result, so the typed call is followed by Unit.
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PrincipalOnly.Builder builder) {
        // Nothing is set on the builder, which keeps its defaults.
        Intrinsics.checkNotNullParameter(builder, "$this$PrincipalOnly");
    }
}
