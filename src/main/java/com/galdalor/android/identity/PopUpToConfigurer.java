/*
 * Shared stateless function that marks a popUpTo operation inclusive, so the target destination is
 * popped along with everything above it.
 */
package com.galdalor.android.identity;

import androidx.navigation.PopUpToBuilder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopUpToConfigurer extends Lambda implements Function1 {
    public static final PopUpToConfigurer INSTANCE = new PopUpToConfigurer();

    public PopUpToConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PopUpToBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * NavOptionsConfigurer reaches this through INSTANCE; the generic invoke above casts its
     * argument and returns Unit as Function1 requires.
     */
    public final void invoke(@NotNull PopUpToBuilder popUpToBuilder) {
        Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
        popUpToBuilder.setInclusive(true);
    }
}
