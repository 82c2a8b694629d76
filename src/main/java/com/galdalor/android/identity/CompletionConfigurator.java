/*
 * A shared one-argument function that fills the payment journey's Completion.Builder with a
 * translated bottom action label. It also sets CompletionScreenSelector as the handler that picks
 * the completion screen from the payment order response.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.Completion;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletionConfigurator extends Lambda implements Function1 {
    public static final CompletionConfigurator INSTANCE = new CompletionConfigurator();

    public CompletionConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((Completion.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Completion.Builder $this$Completion) {
        Intrinsics.checkNotNullParameter($this$Completion, "$this$Completion");
        $this$Completion.setBottomActionText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_completion_button_title));
        // The selector maps Accepted, Rejected and any other status to the success, rejected and
        // general error screens respectively.
        $this$Completion.setOnComplete(CompletionScreenSelector.INSTANCE);
    }
}
