/*
 * Builder block for ChangePinScreenArgs. It fills in the card and the entered CVV from the
 * captured EnterCvvChangePinExitParams, carrying both values from the CVV step into the change-PIN
 * screen's arguments.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePinArgsConfigurer extends Lambda implements Function1 {
    final EnterCvvChangePinExitParams $source;
    public ChangePinArgsConfigurer(EnterCvvChangePinExitParams $source) {
        super(1);
        this.$source = $source;
    }

    public final void configureChangePinArgs(@NotNull ChangePinScreenArgs.Builder $this$ChangePinScreenArgs) {
        Intrinsics.checkNotNullParameter($this$ChangePinScreenArgs, "$this$ChangePinScreenArgs");
        // Only these two builder fields are set here; any other value the builder holds is left as
        // it was.
        $this$ChangePinScreenArgs.setCard($source.getCard());
        $this$ChangePinScreenArgs.setEnteredCvv($source.getEnteredCvv());
    }

    @Override
    public Object invoke(Object object) {
        configureChangePinArgs((ChangePinScreenArgs.Builder) object);
        return Unit.INSTANCE;
    }
}
