/*
 * Function object that takes a ChangePinSuccessScreenEntryParams.Builder, sets the card captured
 * at construction on it, and returns Unit. invoke casts its argument and delegates to configure.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePinSuccessLambda extends Lambda implements Function1 {

    final CardData argument;

    public ChangePinSuccessLambda(CardData card) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        argument = card;
    }

    public final void configure(@NotNull ChangePinSuccessScreenEntryParams.Builder $this$ChangePinSuccessScreenEntryParams) {
        // A null builder throws here, before setCard is reached.
        Intrinsics.checkNotNullParameter($this$ChangePinSuccessScreenEntryParams, "$this$ChangePinSuccessScreenEntryParams");
        $this$ChangePinSuccessScreenEntryParams.setCard(this.argument);
    }

    @Override
    public Object invoke(Object o) {
        configure((ChangePinSuccessScreenEntryParams.Builder) o);
        return Unit.INSTANCE;
    }
}
