/*
 * Immutable value pairing a DeferredText label with a flag saying whether the pill's content may
 * change. It has the shape of a Kotlin data class: getters, componentN accessors for
 * destructuring, copy, and equals, hashCode and toString over both fields.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PillInfo {
    // Text of the pill
    @NotNull
    private final DeferredText text;

    // Whether the content of the pill can change
    private final boolean canChangePillContent;

    public PillInfo(@NotNull DeferredText text, boolean canChangePillContent) {
        // A null text fails at once with an exception naming the parameter, so text is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.canChangePillContent = canChangePillContent;
    }

    @NotNull
    public final DeferredText getDeferredText() {
        return this.text;
    }

    public final boolean isCanChangePillContent() {
        return this.canChangePillContent;
    }

    /**
     * component1 and component2 back Kotlin destructuring in field order: text first, then the
     * flag.
     */
    @NotNull
    public final DeferredText component1() {
        return this.text;
    }

    public final boolean component2() {
        return this.canChangePillContent;
    }

    @NotNull
    public final PillInfo copy(@NotNull DeferredText text, boolean canChangePillContent) {
        Intrinsics.checkNotNullParameter(text, "text");
        return new PillInfo(text, canChangePillContent);
    }

    /**
     * Each set bit in mask keeps the current value instead of the argument: bit 1 keeps text and
     * bit 2 keeps the flag. Mask 3 yields a copy equal to the original, and mask 2 with a new text
     * yields that text with the old flag.
     */
    public static PillInfo copy$default(PillInfo pillInfo, DeferredText text, boolean canChangePillContent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            text = pillInfo.text;
        }

        if ((mask & 2) != 0) {
            canChangePillContent = pillInfo.canChangePillContent;
        }

        return pillInfo.copy(text, canChangePillContent);
    }

    @Override
    @NotNull
    public String toString() {
        return "PillInfo(text=" + this.text + ", canChangePillContent=" + this.canChangePillContent + ')';
    }

    @Override
    public int hashCode() {
        // Hash is text's hash times 31 plus 1 for true or 0 for false; for a text hash of 2 and
        // true, that is 63.
        int result = this.text.hashCode() * 31;
        return result + (this.canChangePillContent ? 1 : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PillInfo)) {
            return false;
        }
        PillInfo that = (PillInfo) other;
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        return this.canChangePillContent == that.canChangePillContent;
    }
}
