package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardConfigurator extends Lambda implements Function1 {
    final DataResult result;

    /**
     * Sets only the card; other builder fields are left unchanged.
     */
    public final void configure(@NotNull ReplaceCardSuccessExitParams.ReplaceCardSuccessExitParamsBuilder $this$ReplaceCardAddressConfirmationScreenOnReplaceCardSuccessExitParams) {
        Intrinsics.checkNotNullParameter($this$ReplaceCardAddressConfirmationScreenOnReplaceCardSuccessExitParams, "$this$ReplaceCardAddressConfirmationScreenOnReplaceCardSuccessExitParams");
        // The captured result must be a DataResult.PlacesSuccess holding a CardItem2; anything
        // else throws ClassCastException here.
        $this$ReplaceCardAddressConfirmationScreenOnReplaceCardSuccessExitParams.setCard((CardItem2)((DataResult.PlacesSuccess)this.result).getValue());
    }

    @Override
    public Object invoke(Object value) {
        this.configure((ReplaceCardSuccessExitParams.ReplaceCardSuccessExitParamsBuilder)value);
        return Unit.INSTANCE;
    }
    public ReplaceCardConfigurator(DataResult $captured_local_variable$0) {
        super(1);
        this.result = $captured_local_variable$0;
    }

}
