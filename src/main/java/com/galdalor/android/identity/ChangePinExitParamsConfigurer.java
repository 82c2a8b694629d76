/*
 * Fills a change-PIN exit-parameters builder from the owning view model. The card and CVV come
 * from the owner's screen arguments, and the PIN comes from its entry buffer. invoke is the
 * untyped Function1 entry point: it casts its argument to the builder, delegates, and returns
 * Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePinExitParamsConfigurer extends Lambda implements Function1 {
    final PaymentCardViewModel owner;

    public ChangePinExitParamsConfigurer(final PaymentCardViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public final void configureExitParams(@NotNull ChangePinParams.Builder $this$ChangePinScreenExitParams) {
        Intrinsics.checkNotNullParameter($this$ChangePinScreenExitParams, "$this$ChangePinScreenExitParams");
        $this$ChangePinScreenExitParams.setCard(PaymentCardViewModel.getScreenArgs(this.owner).getCard());
        $this$ChangePinScreenExitParams.setEnteredCvv(PaymentCardViewModel.getScreenArgs(this.owner).getCvv());
        // The owner is a PaymentCardViewModel also used as a PinEntryViewModel. The PIN is handed
        // over as a char array built from whatever the buffer holds when this runs.
        PinEntryViewModel pinEntry = this.owner;
        $this$ChangePinScreenExitParams.setEnteredPin(pinEntry.toCharArray(pinEntry.getBuffer()));
    }

    @Override
    public Object invoke(Object value) {
        // The cast throws ClassCastException if the value is not a ChangePinParams.Builder.
        this.configureExitParams((ChangePinParams.Builder) value);
        return Unit.INSTANCE;
    }
}
