/*
 * A one-argument builder action: invoke casts its argument to a travel notice details entry params
 * builder, sets its card items to those of the captured DslNode and returns Unit. Any other
 * argument type fails with ClassCastException.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeDetailsBuilderAction extends Lambda implements Function1 {
    final DslNode params;

    public TravelNoticeDetailsBuilderAction(DslNode dslNode) {
        super(1);
        params = dslNode;
    }

    public final void configureParams(@NotNull TravelNoticeDetailsScreenEntryParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TravelNoticeDetailsScreenEntryParams");

        builder.setCardItems(params.getCardItems());
    }

    @Override
    public Object invoke(Object obj) {
        configureParams((TravelNoticeDetailsScreenEntryParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
