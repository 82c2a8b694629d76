/*
 * Holds a SupportSectionContent together with the id of the card it belongs to. The constructor
 * and copy both check that the values are non-null. Equality, hashing and toString use both
 * values, and component1 and component2 return them in the order content, cardId.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SupportSection {
    @NotNull
    private final String cardId;
    @NotNull
    private final SupportSectionContent content;

    /**
     * The argument order is content first, then cardId, which matches component1 and component2.
     */
    public SupportSection(@NotNull SupportSectionContent supportSectionContent, @NotNull String cardId) {
        Intrinsics.checkNotNullParameter(supportSectionContent, "content");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        this.content = supportSectionContent;
        this.cardId = cardId;
    }

    /**
     * Bit 1 of mask keeps the current content and bit 2 keeps the current cardId. For example, mask 2
     * with new content replaces only the content, and mask 3 yields an equal copy.
     */
    public static SupportSection copy$default(SupportSection supportSection, SupportSectionContent supportSectionContent, String cardId, int mask, Object obj) {
        if ((mask & 1) != 0) {
            supportSectionContent = supportSection.content;
        }
        if ((mask & 2) != 0) {
            cardId = supportSection.cardId;
        }
        return supportSection.copy(supportSectionContent, cardId);
    }

    @NotNull
    public final SupportSectionContent component1() {
        return this.content;
    }

    @NotNull
    public final String component2() {
        return this.cardId;
    }

    @NotNull
    public final SupportSection copy(@NotNull SupportSectionContent supportSectionContent, @NotNull String cardId) {
        Intrinsics.checkNotNullParameter(supportSectionContent, "content");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        return new SupportSection(supportSectionContent, cardId);
    }

    @NotNull
    public final String getCardId() {
        return this.cardId;
    }

    @NotNull
    public final SupportSectionContent getContent() {
        return this.content;
    }

    @Override
    public int hashCode() {
        // Content that hashes to 1 and cardId "a" (hash 97) give 1 * 31 + 97 = 128.
        return (this.content.hashCode() * 31) + this.cardId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Content that prints as C with cardId 7 gives SupportSection(content=C, cardId=7).
        return "SupportSection(content=" + this.content + ", cardId=" + this.cardId + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only another SupportSection can be equal; a null obj fails
        // instanceof and returns false.
        if (!(obj instanceof SupportSection)) {
            return false;
        }
        SupportSection supportSection = (SupportSection) obj;
        // Content is compared first; areEqual treats two nulls as equal and calls equals
        // otherwise.
        return Intrinsics.areEqual(this.content, supportSection.content) && Intrinsics.areEqual(this.cardId, supportSection.cardId);
    }
}
