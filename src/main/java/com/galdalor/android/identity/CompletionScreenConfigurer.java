/*
 * Initializer for a CompletionScreenConfiguration builder. It captures three zero-argument
 * providers and, only when invoked, calls them in title, message, image order, storing each result
 * on the builder. The providers run at invocation time rather than at construction, so they return
 * whatever values are current when the configuration is built.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletionScreenConfigurer extends Lambda implements Function1 {
    final Function0 $imageProvider;
    final Function0 $messageProvider;
    final Function0 $titleProvider;

    public CompletionScreenConfigurer(Function0 titleProvider, Function0 messageProvider, Function0 imageProvider) {
        super(1);
        this.$titleProvider = titleProvider;
        this.$messageProvider = messageProvider;
        this.$imageProvider = imageProvider;
    }

    @Override
    public Object invoke(Object value) {
        // The generic Function1 entry point casts its argument to the builder type, so any other
        // object raises ClassCastException. It returns Unit to satisfy the Kotlin function
        // contract.
        invoke((CompletionScreenConfiguration.Builder) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull CompletionScreenConfiguration.Builder completionScreenConfigurationBuilder) {
        // The string is the receiver name used in the exception message when the builder is null.
        Intrinsics.checkNotNullParameter(completionScreenConfigurationBuilder, "$this$CompletionScreenConfiguration");
        // Each provider's result is cast to the type its setter expects. A provider returning
        // anything else fails here, and the setters after it are never reached.
        completionScreenConfigurationBuilder.setTitle((DeferredText) this.$titleProvider.invoke());
        completionScreenConfigurationBuilder.setMessage((DeferredText) this.$messageProvider.invoke());
        completionScreenConfigurationBuilder.setImage((IconResource) this.$imageProvider.invoke());
    }
}
