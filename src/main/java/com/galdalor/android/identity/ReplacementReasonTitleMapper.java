/*
 * Turns a replacement reason string into the address-confirmation screen title. LOST, DAMAGED and
 * STOLEN each map to their own title resource, and UNKNOWN maps to a constant text.
 * ReplaceCardAddressConfirmationUiMapper installs it as the screen title source.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import com.galdalor.android.card_management_extension.utils.ReplaceReason;
import com.galdalor.deferredresources.DeferredText;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class ReplacementReasonTitleMapper extends Lambda implements Function1 {
    public static final ReplacementReasonTitleMapper INSTANCE = new ReplacementReasonTitleMapper();

    public ReplacementReasonTitleMapper() {
        super(1);
    }

    @NotNull
    public final DeferredText invoke(@NotNull String replacementReason) {
        // Parsing uses ReplaceReason.fromValue, the same path as ReplacementReasonActionMapper, so
        // the title and the alert are chosen from one reason value.
        ReplaceReason reason = ReplaceReason.Companion.fromValue(replacementReason);
        DeferredText text;
        switch (reason) {
            case LOST:
                text = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_lost_card_labels_title);
                break;
            case DAMAGED:
                text = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_damaged_card_labels_title);
                break;
            case STOLEN:
                text = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_stolen_card_labels_title);
                break;
            case UNKNOWN:
                // UNKNOWN gets a constant text instead of a resource, so this mapper still returns
                // non-null text where the alert mapper returns null.
                text = new DeferredText.Constant("");
                break;
            // Throws if ReplaceReason has a value with no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return text;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }
}
