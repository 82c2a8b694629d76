package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builder block that puts the captured card into the exit params. invoke always returns the Unit
 * instance.
 */
public final class RequestPinExitAction extends Lambda implements Function1 {
    final CardData source;

    public RequestPinExitAction(CardData source) {
        super(1);
        this.source = source;
    }

    public final void configureExitParams(@NotNull RequestPinSuccessScreenExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$RequestPinSuccessScreenExitParams");
        builder.setCard(this.source);
    }

    @Override
    public Object invoke(Object obj) {
        configureExitParams((RequestPinSuccessScreenExitParams.Builder) obj);
        return kotlin.Unit.INSTANCE;
    }
}
