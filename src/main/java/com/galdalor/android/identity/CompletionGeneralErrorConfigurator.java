/*
 * Fills a CompletionScreenConfiguration.Builder for the general error outcome: a failure icon,
 * plus a title and message from translated string resources. CompletionScreenSelector uses it for
 * any order status that is neither Accepted nor Rejected, so a status it does not know falls
 * through to this screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletionGeneralErrorConfigurator extends Lambda implements Function1 {
    public static final CompletionGeneralErrorConfigurator INSTANCE =
            new CompletionGeneralErrorConfigurator();

    public CompletionGeneralErrorConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Casts the untyped argument to the builder, so a different type throws
        // ClassCastException. Unit is returned because the function yields nothing.
        this.invoke((CompletionScreenConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(
            @NotNull CompletionScreenConfiguration.Builder $this$CompletionScreenConfiguration) {
        Intrinsics.checkNotNullParameter($this$CompletionScreenConfiguration, "$this$CompletionScreenConfiguration");
        // Uses the same ic_failed drawable as the rejected screen, so only the texts tell the two
        // outcomes apart.
        $this$CompletionScreenConfiguration.setImage(
                new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_failed));
        $this$CompletionScreenConfiguration.setTitle(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_completion_general_error_title));
        $this$CompletionScreenConfiguration.setMessage(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_completion_general_error_message));
    }
}
