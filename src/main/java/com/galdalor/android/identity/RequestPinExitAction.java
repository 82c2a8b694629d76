/*
 * A one-argument builder block that sets the card on the request PIN success screen's exit params
 * to the card captured at construction. invoke casts its argument to the builder type, so any
 * other object throws ClassCastException, and then returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestPinExitAction extends Lambda implements Function1 {
    final CardItem2 source;

    public RequestPinExitAction(CardItem2 source) {
        super(1);
        this.source = source;
    }

    public final void configureExitParams(@NotNull RequestPinSuccessExitParams.RequestPinSuccessExitParamsBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$RequestPinSuccessScreenExitParams");
        builder.setCard(this.source);
    }

    @Override
    public Object invoke(Object obj) {
        configureExitParams((RequestPinSuccessExitParams.RequestPinSuccessExitParamsBuilder) obj);
        return kotlin.Unit.INSTANCE;
    }
}
