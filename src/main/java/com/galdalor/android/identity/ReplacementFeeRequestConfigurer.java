/*
 * A one-argument function that fills a card replacement fee request builder with the id of the
 * card in the source params. invoke casts its argument to that builder, sets the id and returns
 * Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.api.CardsApiParams;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ReplacementFeeRequestConfigurer extends Lambda implements Function1 {
    final GetReplacementFeeRequestParams source;

    public ReplacementFeeRequestConfigurer(GetReplacementFeeRequestParams getReplacementFeeRequestParams) {
        super(1);
        this.source = getReplacementFeeRequestParams;
    }

    public final void configureReplacementFee(@NotNull CardsApiParams.GetCardReplacementFee.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$GetCardReplacementFee");
        // Reads source.getCard() on each call, so the id reflects the card at invocation time, not
        // at construction.
        builder.setId(this.source.getCard().getId());
    }

    @Override
    public Object invoke(Object obj) {
        configureReplacementFee((CardsApiParams.GetCardReplacementFee.Builder) obj);
        return Unit.INSTANCE;
    }
}
