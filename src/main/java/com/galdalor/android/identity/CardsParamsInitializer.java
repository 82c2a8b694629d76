/*
 * Function1 that copies ids, status and types from the captured GetCardsRequestParams into a
 * CardsApiParams.GetCards.Builder, returning Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.api.CardsApiParams;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsParamsInitializer extends Lambda implements Function1 {

    public CardsParamsInitializer(GetCardsRequestParams getCardsRequestParams) {

        super(1);
        this.cardsFilter = getCardsRequestParams;
    }

    public final void applyFilters(@NotNull CardsApiParams.GetCards.Builder $this$GetCards) {

        Intrinsics.checkNotNullParameter($this$GetCards, "$this$GetCards");
        // The filter may be null; then each of the three setters still runs and receives null
        // rather than being skipped.
        GetCardsRequestParams getCardsRequestParams = this.cardsFilter;
        $this$GetCards.setIds(getCardsRequestParams != null ? getCardsRequestParams.getIds() : null);
        $this$GetCards.setStatus(getCardsRequestParams != null ? getCardsRequestParams.getStatus() : null);
        $this$GetCards.setTypes(getCardsRequestParams != null ? getCardsRequestParams.getTypes() : null);
    }

    @Override
    public Object invoke(Object builder) {

        // The argument must be a GetCards.Builder, or the cast throws ClassCastException before
        // any setter runs.
        applyFilters((CardsApiParams.GetCards.Builder) builder);
        return Unit.INSTANCE;
    }

    final GetCardsRequestParams cardsFilter;
}
