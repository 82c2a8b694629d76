/*
 * Sets the replaced card on a ReplaceCardSuccessExitParams builder, taking it from the data of a
 * captured successful ChoiceResult. As a one-argument Kotlin function, invoke casts its argument
 * to that builder, configures it and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardConfigurator extends Lambda implements Function1 {
    final ChoiceResult result;

    public final void configure(@NotNull ReplaceCardSuccessExitParams.ReplaceCardSuccessExitParamsBuilder $this$ReplaceCardAddressConfirmationScreenOnReplaceCardSuccessExitParams) {
        // A null builder is rejected before the result is inspected.
        Intrinsics.checkNotNullParameter($this$ReplaceCardAddressConfirmationScreenOnReplaceCardSuccessExitParams, "$this$ReplaceCardAddressConfirmationScreenOnReplaceCardSuccessExitParams");
        // The captured result must be a ChoiceResult.ResultSuccess holding a CardItem2; anything
        // else throws ClassCastException here.
        $this$ReplaceCardAddressConfirmationScreenOnReplaceCardSuccessExitParams.setCard((CardItem2)((ChoiceResult.ResultSuccess)this.result).getData());
    }

    @Override
    public Object invoke(Object value) {
        this.configure((ReplaceCardSuccessExitParams.ReplaceCardSuccessExitParamsBuilder)value);
        return Unit.INSTANCE;
    }
    /**
     * The result is only stored here; its type is not cast until configure runs, so a result of
     * the wrong type fails later, at that point.
     */
    public ReplaceCardConfigurator(ChoiceResult $captured_local_variable$0) {
        super(1);
        this.result = $captured_local_variable$0;
    }

}
