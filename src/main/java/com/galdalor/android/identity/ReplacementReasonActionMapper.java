/*
 * Chooses the inline alert for the address-confirmation screen from the reason string; the card
 * argument is never read. ReplaceCardAddressConfirmationUiMapper installs it. The alerts come from
 * the private builders in ReplaceCardScreens through their access bridges, and each call produces
 * a new content object.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import com.galdalor.android.card_management_extension.utils.ReplaceReason;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;

/**
 * Returns a mapped inline alert for provided card based on replacement reason:
 * the cancelled card alert for LOST or STOLEN,
 * the active card alert for DAMAGED,
 * null for UNKNOWN.
 */
public final class ReplacementReasonActionMapper extends Lambda implements Function2 {
    public static final ReplacementReasonActionMapper INSTANCE = new ReplacementReasonActionMapper();

    public ReplacementReasonActionMapper() {
        super(2);
    }

    @Nullable
    public final InlineAlertContent invoke(@NotNull CardItem2 cardItem, @NotNull String replacementReason) {
        // The string goes through ReplaceReason.fromValue, so the outcome depends only on the
        // reason, never on the card.
        ReplaceReason reason = ReplaceReason.Companion.fromValue(replacementReason);
        InlineAlertContent alert;
        switch (reason) {
            case LOST:
            case STOLEN:
                // LOST and STOLEN fall through to one branch and yield the WARNING-type cancelled
                // alert; DAMAGED yields the INFO-type active alert.
                alert = ReplaceCardScreens.access$cancelledCardAlert(ReplaceCardScreens.INSTANCE);
                break;
            case DAMAGED:
                alert = ReplaceCardScreens.access$activeCardAlert(ReplaceCardScreens.INSTANCE);
                break;
            case UNKNOWN:
                alert = null;
                break;
            // Reached only if ReplaceReason holds a value not listed here; the method throws
            // instead of returning an unmapped alert.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return alert;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((CardItem2) o, (String) o1);
    }
}
