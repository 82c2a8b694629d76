/*
 * Copies the card and the replace-card reason from a ScreenEntryViewModel's entry params into an
 * OtpChoiceRequest.ReplaceCardParamsBuilder. It is a one-argument Kotlin function object: invoke
 * casts its argument to the builder, runs configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardReplaceParamsLambda extends Lambda implements Function1 {
    final ScreenEntryViewModel owner;

    public CardReplaceParamsLambda(ScreenEntryViewModel screenEntryViewModel) {
        super(1);
        this.owner = screenEntryViewModel;
    }

    public final void configure(@NotNull OtpChoiceRequest.ReplaceCardParamsBuilder replaceCardParamsBuilder) {
        Intrinsics.checkNotNullParameter(replaceCardParamsBuilder, "$this$ReplaceCardParams");
        // The entry params are read from the owner each time configure runs, not when the lambda
        // is built, so both fields reflect the owner's values at call time.
        replaceCardParamsBuilder.setCard(ScreenEntryViewModel.access$getEntryParams$p(this.owner).getCard());
        replaceCardParamsBuilder.setReplaceCardReason(ScreenEntryViewModel.access$getEntryParams$p(this.owner).getReplaceCardReason());
    }

    @Override
    public Object invoke(Object object) {
        this.configure((OtpChoiceRequest.ReplaceCardParamsBuilder)object);
        return Unit.INSTANCE;
    }
}
