/*
 * Decides whether a card may be replaced by mapping its replacement status: only UNKNOWN yields
 * true.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension.utils.CardReplacementStatus;
import com.galdalor.android.card_management_extension.utils.CardUtilsKt;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardReplacementChecker {
    public final boolean isReplaceable(@NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        CardReplacementStatus status = CardUtilsKt.getReplacementStatus(cardItem);
        boolean replaceable = true;
        // Example: a card whose status is REPLACING gives false, as do NEW and REPLACED. A status
        // outside the four cases throws NoWhenBranchMatchedException, and a null status makes the
        // switch throw NullPointerException.
        switch (status) {
            case NEW:
            case REPLACING:
            case REPLACED:
                replaceable = false;
                break;
            case UNKNOWN:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return replaceable;
    }
}
