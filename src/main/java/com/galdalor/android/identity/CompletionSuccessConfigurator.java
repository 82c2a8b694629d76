/*
 * Fills a CompletionScreenConfiguration.Builder for an accepted payment order with the common
 * success icon and the success title and message resources. CompletionScreenSelector applies it
 * only when the order status equals Status.Accepted.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletionSuccessConfigurator extends Lambda implements Function1 {
    public static final CompletionSuccessConfigurator INSTANCE = new CompletionSuccessConfigurator();

    public CompletionSuccessConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Casts to the builder and discards the result, returning Unit to keep the Function1
        // contract.
        this.invoke((CompletionScreenConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(
            @NotNull CompletionScreenConfiguration.Builder $this$CompletionScreenConfiguration) {
        Intrinsics.checkNotNullParameter($this$CompletionScreenConfiguration, "$this$CompletionScreenConfiguration");
        // ic_success_common is the one icon that differs from the rejected and general error
        // screens, which both use ic_failed.
        $this$CompletionScreenConfiguration.setImage(
                new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_success_common));
        $this$CompletionScreenConfiguration.setTitle(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_completion_success_title));
        $this$CompletionScreenConfiguration.setMessage(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_completion_success_message));
    }
}
