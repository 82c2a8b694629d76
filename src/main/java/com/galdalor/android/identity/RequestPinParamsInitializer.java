/*
 * Fills a RequestPinRequestParams builder with the captured card and the captured pin characters.
 * The pin is first passed through the pin transformer taken from the view model's configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestPinParamsInitializer extends Lambda implements Function1 {
    final CardData card;
    final CardsJourneyViewModel encrypter;
    final char[] pin;

    public RequestPinParamsInitializer(CardData cardData, CardsJourneyViewModel cardsJourneyViewModel, char[] pinChars) {
        super(1);
        this.card = cardData;
        this.encrypter = cardsJourneyViewModel;
        this.pin = pinChars;
    }

    public final void configure(@NotNull RequestPinRequestParams.RequestPinRequestParamsBuilder requestParams) {
        Intrinsics.checkNotNullParameter(requestParams, "$this$RequestPinRequestParams");
        requestParams.setCard(this.card);
        // The transformer is read at configure time, not when this object is built, so it reflects
        // the configuration current at that moment.
        Function1 transformer = CardsJourneyViewModel.getConfiguration(this.encrypter).getPinTransformer();
        // The transformer's result must be a char[] or this cast fails. The transformed characters
        // go into setEnteredCvv.
        requestParams.setEnteredCvv((char[]) transformer.invoke(this.pin));
    }

    @Override
    public Object invoke(Object obj) {
        configure((RequestPinRequestParams.RequestPinRequestParamsBuilder) obj);
        return Unit.INSTANCE;
    }
}
