package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.Completion;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class CompletionConfigurator extends LambdaBase implements SingleArgBlock {
    public static final CompletionConfigurator INSTANCE = new CompletionConfigurator();

    public CompletionConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((Completion.Builder) p1);
        return KotlinUnit.UNIT;
    }

    /**
     * The completion step's content depends on the response: CompletionScreenSelector picks it
     * from the payment status after submission.
     */
    public final void invoke(@NotNull Completion.Builder $this$Completion) {
        Intrinsics.checkNotNullParameter($this$Completion, "$this$Completion");
        $this$Completion.setBottomActionText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_completion_button_title, null, 2, null));
        $this$Completion.setOnComplete(CompletionScreenSelector.INSTANCE);
    }
}
