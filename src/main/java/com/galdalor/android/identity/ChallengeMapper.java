/*
 * Declares one mapping from a TutorialScreen2 to a TotalBalanceCardItem, non-null on both sides.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ChallengeMapper {
    @NotNull
    TotalBalanceCardItem map(@NotNull TutorialScreen2 value);
}
