package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class CompletionGeneralErrorConfigurator extends LambdaBase implements SingleArgBlock {
    public static final CompletionGeneralErrorConfigurator INSTANCE =
            new CompletionGeneralErrorConfigurator();

    public CompletionGeneralErrorConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((CompletionScreenConfiguration.Builder) p1);
        return KotlinUnit.UNIT;
    }

    /**
     * Fallback screen for any status other than Accepted or Rejected. It shares the failure icon
     * with the rejected screen.
     */
    public final void invoke(
            @NotNull CompletionScreenConfiguration.Builder $this$CompletionScreenConfiguration) {
        Intrinsics.checkNotNullParameter($this$CompletionScreenConfiguration, "$this$CompletionScreenConfiguration");
        $this$CompletionScreenConfiguration.setImage(
                new DrawableProvider.ResourceDrawable(com.galdalor.android.retail.app.common.R.drawable.ic_failed, false, null, 6, null));
        $this$CompletionScreenConfiguration.setTitle(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_completion_general_error_title, null, 2, null));
        $this$CompletionScreenConfiguration.setMessage(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_completion_general_error_message, null, 2, null));
    }
}
