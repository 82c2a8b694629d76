/*
 * Configures the address-confirmation step of card replacement. It sets the texts for the delivery
 * address, delivery info, replacement failure, no-address state and order button on the
 * configuration builder. It then attaches a UI data mapper that picks the screen title and inline
 * alert from the replacement reason. ReplaceCardScreens.addressConfirmationScreen passes this
 * singleton to StateDsl.buildState, which supplies the builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class ReplaceCardAddressConfirmationScreen extends Lambda implements Function1 {
    public static final ReplaceCardAddressConfirmationScreen INSTANCE = new ReplaceCardAddressConfirmationScreen();

    public ReplaceCardAddressConfirmationScreen() {
        super(1);
    }

    public final void invoke(@NotNull ReplaceCardAddressConfirmationScreenConfiguration.Builder builder) {
        builder.setDeliveryAddressTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_delivery_address_labels_title));
        builder.setDeliveryInfoTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_delivery_info_labels_title));
        // Only the delivery info subtitle goes through withSubtitleFormat, so it alone is wrapped
        // as styled text paired with SubtitleSpanFormatter, which spans its whole length in
        // sans-serif.
        builder.setDeliveryInfoSubtitle(ReplaceCardScreens.access$withSubtitleFormat(ReplaceCardScreens.INSTANCE,
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_delivery_info_labels_subtitle)));
        builder.setFailedToReplaceCardText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_failed_to_replace_labels_message));
        builder.setNoAddressFoundTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_no_address_labels_title));
        builder.setNoAddressFoundSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_no_address_labels_subtitle));
        builder.setNoAddressFoundLinkText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_no_address_buttons_title));
        builder.setOrderNewCardButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_buttons_order_new_card));
        // The mapper comes from ReplaceCardAddressConfirmationUiMapper, which wires
        // ReplacementReasonTitleMapper for the title and ReplacementReasonActionMapper for the
        // alert.
        builder.setUiDataMapper(ConfigBuilders.buildConfig(
                ReplaceCardAddressConfirmationUiMapper.INSTANCE));
    }

    @Override
    public Object invoke(Object o) {
        invoke((ReplaceCardAddressConfirmationScreenConfiguration.Builder) o);
        return Unit.INSTANCE;
    }
}
