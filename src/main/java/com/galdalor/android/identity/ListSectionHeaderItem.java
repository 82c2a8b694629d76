/*
 * Describes a list section header as deferred text, a text appearance, a text color and an
 * all-caps flag, all set once at construction. Equality, hashing and toString cover all four
 * fields. copy and the mask-driven copy$default build new instances rather than changing this one.
 * Several getters are second names for the same fields.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ListSectionHeaderItem {

    /**
     * The text is held as a DeferredText, to be resolved later, rather than as a plain string.
     */
    @NotNull
    private final DeferredText headerText;

    @NotNull
    private final TextAppearance headerTextStyle;

    @NotNull
    private final TextColor headerTextColor;

    /**
     * This is only a flag; nothing in this class changes the case of the text.
     */
    private final boolean allCaps;

    /**
     * All three object arguments are checked for null before any field is assigned.
     */
    public ListSectionHeaderItem(@NotNull DeferredText headerText, @NotNull TextAppearance headerTextStyle, @NotNull TextColor headerTextColor, boolean allCaps) {
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Intrinsics.checkNotNullParameter(headerTextStyle, "headerTextStyle");
        Intrinsics.checkNotNullParameter(headerTextColor, "headerTextColor");
        this.headerText = headerText;
        this.headerTextStyle = headerTextStyle;
        this.headerTextColor = headerTextColor;
        this.allCaps = allCaps;
    }

    /**
     * Each set bit in mask keeps the current field instead of the passed argument: 1 text, 2 style, 4
     * color, 8 allCaps. For example, mask = 5 keeps text and color but takes the passed style and
     * caps flag.
     */
    public static ListSectionHeaderItem copy$default(ListSectionHeaderItem sectionHeaderItem, DeferredText headerText, TextAppearance headerTextStyle, TextColor colorSpec, boolean allCaps, int mask, Object obj) {
        if ((mask & 1) != 0) {
            headerText = sectionHeaderItem.headerText;
        }
        if ((mask & 2) != 0) {
            headerTextStyle = sectionHeaderItem.headerTextStyle;
        }
        if ((mask & 4) != 0) {
            colorSpec = sectionHeaderItem.headerTextColor;
        }
        if ((mask & 8) != 0) {
            allCaps = sectionHeaderItem.allCaps;
        }
        return sectionHeaderItem.copy(headerText, headerTextStyle, colorSpec, allCaps);
    }

    @NotNull
    public final DeferredText getHeaderText() {
        return this.headerText;
    }

    @NotNull
    public final TextAppearance getHeaderTextStyle() {
        return this.headerTextStyle;
    }

    @NotNull
    public final TextColor getHeaderTextColor() {
        return this.headerTextColor;
    }

    public final boolean isAllCaps() {
        return this.allCaps;
    }

    /**
     * Runs the same null checks as the constructor, which then checks them again.
     */
    @NotNull
    public final ListSectionHeaderItem copy(@NotNull DeferredText headerText, @NotNull TextAppearance headerTextStyle, @NotNull TextColor headerTextColor, boolean allCaps) {
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Intrinsics.checkNotNullParameter(headerTextStyle, "headerTextStyle");
        Intrinsics.checkNotNullParameter(headerTextColor, "headerTextColor");
        return new ListSectionHeaderItem(headerText, headerTextStyle, headerTextColor, allCaps);
    }

    /**
     * Compares the same four fields that hashCode combines, so equal items always produce equal
     * hashes.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListSectionHeaderItem)) {
            return false;
        }
        ListSectionHeaderItem listSectionHeaderItem = (ListSectionHeaderItem) other;
        if (!Intrinsics.areEqual(this.headerText, listSectionHeaderItem.headerText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerTextStyle, listSectionHeaderItem.headerTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerTextColor, listSectionHeaderItem.headerTextColor)) {
            return false;
        }
        return this.allCaps == listSectionHeaderItem.allCaps;
    }

    /**
     * Returns the same field as getHeaderText.
     */
    @NotNull
    public final DeferredText getText() {
        return this.headerText;
    }

    /**
     * Returns the same field as getHeaderTextColor.
     */
    @NotNull
    public final TextColor getTextColor() {
        return this.headerTextColor;
    }

    @Override
    public int hashCode() {
        // The hash starts from 31 times the text hash, then folds in style and color through the
        // same steps, each with multiplier 31.
        int textHash = this.headerText.hashCode() * 31;
        int styleHash = (textHash + this.headerTextStyle.hashCode()) * 31;
        int colorHash = (styleHash + this.headerTextColor.hashCode()) * 31;
        // The flag adds 1 when set and 0 otherwise, because the ternary yields the same 0 or 1 it
        // tests. For example, allCaps true adds 1 to colorHash.
        int allCapsValue = this.allCaps ? 1 : 0;
        return colorHash + (allCapsValue != 0 ? 1 : allCapsValue);
    }

    /**
     * Returns the same field as getHeaderTextStyle.
     */
    @NotNull
    public final TextAppearance getTextStyle() {
        return this.headerTextStyle;
    }

    /**
     * Returns the same field as isAllCaps.
     */
    public final boolean isHeaderAllCaps() {
        return this.allCaps;
    }

    @Override
    @NotNull
    public String toString() {
        // The output labels the flag isAllCaps even though the field is named allCaps.
        return new StringBuilder("ListSectionHeaderItem(headerText=").append(this.headerText)
                .append(", headerTextStyle=").append(this.headerTextStyle).append(", headerTextColor=")
                .append(this.headerTextColor).append(", isAllCaps=").append(this.allCaps).append(')').toString();
    }
}
