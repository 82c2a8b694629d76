/*
 * A base for items that carry an optional score, with an abstract transform and an ordering test
 * on scores.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ScoredItem {
    @Nullable
    public abstract ScoreValue getScore();


    public abstract @Nullable Object transform(@Nullable Object var1);

    /**
     * Compares score values strictly, and if either score is null the answer is false, so neither
     * item counts as before the other. For example, 3 against 5 gives true, and 5 against 5 gives
     * false.
     */
    public final boolean isBefore(@NotNull ScoredItem other) {
        ScoreValue dateTime = this.getScore();
        if (dateTime == null) {
            return false;
        } else {
            ScoreValue otherDateTime = other.getScore();
            if (otherDateTime == null) {
                return false;
            } else {
                return dateTime.getValue() < otherDateTime.getValue();
            }
        }
    }

    @Override
    @NotNull
    public String toString() {
        // Shows the class name and identity hash, not the item's content.
        return DebugStrings.simpleClassName(this) + "@" + DebugStrings.identityHashHex(this);
    }
}
