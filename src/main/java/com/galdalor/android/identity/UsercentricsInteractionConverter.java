/*
 * Converts between the two interaction enums in both directions, pairing constants of the same
 * name, so a round trip through both methods returns the starting value.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.UsercentricsUserInteraction;
import com.usercentrics.sdk.ui.PredefinedUIInteraction;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public abstract class UsercentricsInteractionConverter {
    /**
     * The receiver is null-checked first, so null fails with the receiver name rather than inside
     * the switch. A constant outside the four listed throws NoWhenBranchMatchedException.
     */
    @NotNull
    public static final PredefinedUIInteraction toPredefinedUiInteraction(@NotNull UsercentricsUserInteraction $this$toPredefinedUiInteraction) {
        NullChecks.checkNotNullParameter($this$toPredefinedUiInteraction, "<this>");
        return switch ($this$toPredefinedUiInteraction) {
            case ACCEPT_ALL -> PredefinedUIInteraction.ACCEPT_ALL;
            case DENY_ALL -> PredefinedUIInteraction.DENY_ALL;
            case GRANULAR -> PredefinedUIInteraction.GRANULAR;
            case NO_INTERACTION -> PredefinedUIInteraction.NO_INTERACTION;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    /**
     * Inverse of toPredefinedUiInteraction, with the same null check and the same exception for an
     * unmapped constant.
     */
    @NotNull
    public static final UsercentricsUserInteraction toUsercentricsInteraction(@NotNull PredefinedUIInteraction $this$toUsercentricsInteraction) {
        NullChecks.checkNotNullParameter($this$toUsercentricsInteraction, "<this>");
        return switch ($this$toUsercentricsInteraction) {
            case ACCEPT_ALL -> UsercentricsUserInteraction.ACCEPT_ALL;
            case DENY_ALL -> UsercentricsUserInteraction.DENY_ALL;
            case GRANULAR -> UsercentricsUserInteraction.GRANULAR;
            case NO_INTERACTION -> UsercentricsUserInteraction.NO_INTERACTION;
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}
