package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class CompletionSuccessConfigurator extends LambdaBase implements SingleArgBlock {
    public static final CompletionSuccessConfigurator INSTANCE = new CompletionSuccessConfigurator();

    public CompletionSuccessConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((CompletionScreenConfiguration.Builder) p1);
        return KotlinUnit.UNIT;
    }

    /**
     * Configures the screen shown when the payment status is Accepted.
     */
    public final void invoke(
            @NotNull CompletionScreenConfiguration.Builder $this$CompletionScreenConfiguration) {
        Intrinsics.checkNotNullParameter($this$CompletionScreenConfiguration, "$this$CompletionScreenConfiguration");
        // Mask 6 is bits 1 and 2, so the false and null passed here are replaced by the
        // constructor's defaults.
        $this$CompletionScreenConfiguration.setImage(
                new DrawableProvider.ResourceDrawable(com.galdalor.android.retail.app.common.R.drawable.ic_success_common, false, null, 6, null));
        $this$CompletionScreenConfiguration.setTitle(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_completion_success_title, null, 2, null));
        $this$CompletionScreenConfiguration.setMessage(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_completion_success_message, null, 2, null));
    }
}
