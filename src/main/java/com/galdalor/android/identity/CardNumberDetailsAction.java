/*
 * Kotlin function object that fills a CsdDetailsAction.Builder with the copy button's text, a copy
 * icon, success and failure messages and an error title. CardNumberDetails creates the builder,
 * runs INSTANCE.configure on it and uses the built result as its secondary action. CvvDetails and
 * PinDetails set no action, so only the card-number flow gets one.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberDetailsAction extends Lambda implements Function1 {

    public static final CardNumberDetailsAction INSTANCE = new CardNumberDetailsAction();

    public CardNumberDetailsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object csdDetailsActionBuilder) {
        configure((CsdDetailsAction.Builder) csdDetailsActionBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull CsdDetailsAction.Builder csdDetailsActionBuilder) {
        // A null builder throws here, naming the receiver, before any setter runs.
        Intrinsics.checkNotNullParameter(csdDetailsActionBuilder, "$this$CsdDetailsActionContent");
        csdDetailsActionBuilder.setButtonText(
                new DeferredText.Resource(
                        com.galdalor.zaldedor_translations.R.string.card_secure_display_details_viewCardNumber_button)
        );
        csdDetailsActionBuilder.setIcon(
                new IconResource.Resource(
                        com.galdalor.zaldedor_resources.R.drawable.ic_copy_content)
        );
        // Unlike the other texts set here, this one is a fixed string used as given rather than a
        // string resource looked up by id.
        csdDetailsActionBuilder.setSuccessMessage(
                new DeferredText.Constant("Card number copied")
        );
        csdDetailsActionBuilder.setFailureMessage(
                new DeferredText.Resource(
                        com.galdalor.zaldedor_translations.R.string.card_secure_display_details_viewCardNumber_copyFailed_message)
        );
        // The error title reuses the shared no-internet title resource rather than one specific to
        // this flow.
        csdDetailsActionBuilder.setErrorTitle(
                new DeferredText.Resource(
                        com.galdalor.zaldedor_translations.R.string.no_internet_title)
        );
    }
}
