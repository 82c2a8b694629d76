/*
 * Initializer for an EnterCvvChangePinExitParams builder. It sets the captured card and the
 * entered CVV characters on whatever builder it receives.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CvvChangePinExitInitializer extends Lambda implements Function1 {
    final CardItem2 $card;
    final char[] $pin;

    public CvvChangePinExitInitializer(CardItem2 card, char[] pin) {
        super(1);
        this.$card = card;
        // The char array reference is kept exactly as passed, so the builder receives that same
        // array object.
        this.$pin = pin;
    }

    public final void invoke(@NotNull EnterCvvChangePinExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$EnterCvvChangePinScreenExitParams");
        builder.setCard(this.$card);
        builder.setEnteredCvv(this.$pin);
    }

    @Override
    public Object invoke(Object value) {
        invoke((EnterCvvChangePinExitParams.Builder) value);
        return Unit.INSTANCE;
    }
}
