/*
 * Immutable value holding a section header's deferred text, text appearance and text color, with
 * data-class style copy, equality, hashing and string form over those three fields. The
 * constructor and copy reject a null field. equals and hashCode both use all three fields, so
 * equal items hash alike. Each field has two getters that return the same value.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionTileListSectionHeaderItem {
    @NotNull
    private final DeferredText headerText;

    @NotNull
    private final TextAppearance headerTextStyle;

    @NotNull
    private final TextColor headerTextColor;

    public TransactionTileListSectionHeaderItem(@NotNull DeferredText headerText, @NotNull TextAppearance headerTextStyle, @NotNull TextColor headerTextColor) {
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Intrinsics.checkNotNullParameter(headerTextStyle, "headerTextStyle");
        Intrinsics.checkNotNullParameter(headerTextColor, "headerTextColor");
        this.headerText = headerText;
        this.headerTextStyle = headerTextStyle;
        this.headerTextColor = headerTextColor;
    }

    /**
     * Default-argument bridge for copy: bit 1 keeps the current text, bit 2 the current style and
     * bit 4 the current color. For example, mask 5 reuses the text and color and takes only the
     * passed style; mask 0 takes all three arguments.
     */
    public static TransactionTileListSectionHeaderItem copy$default(TransactionTileListSectionHeaderItem transactionTileListSectionHeaderItem, DeferredText deferredText, TextAppearance textStyle2, TextColor colorSpec, int mask, Object obj) {
        if ((mask & 1) != 0) {
            deferredText = transactionTileListSectionHeaderItem.headerText;
        }
        if ((mask & 2) != 0) {
            textStyle2 = transactionTileListSectionHeaderItem.headerTextStyle;
        }
        if ((mask & 4) != 0) {
            colorSpec = transactionTileListSectionHeaderItem.headerTextColor;
        }
        return transactionTileListSectionHeaderItem.copy(deferredText, textStyle2, colorSpec);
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

    /**
     * Always builds a new item and leaves this one unchanged.
     */
    @NotNull
    public final TransactionTileListSectionHeaderItem copy(@NotNull DeferredText headerText, @NotNull TextAppearance headerTextStyle, @NotNull TextColor headerTextColor) {
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Intrinsics.checkNotNullParameter(headerTextStyle, "headerTextStyle");
        Intrinsics.checkNotNullParameter(headerTextColor, "headerTextColor");
        TransactionTileListSectionHeaderItem transactionTileListSectionHeaderItem = new TransactionTileListSectionHeaderItem(headerText, headerTextStyle, headerTextColor);
        return transactionTileListSectionHeaderItem;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionTileListSectionHeaderItem)) {
            return false;
        }
        TransactionTileListSectionHeaderItem transactionTileListSectionHeaderItem = (TransactionTileListSectionHeaderItem) other;
        // Intrinsics.areEqual calls equals on the field, so field types decide what counts as
        // equal.
        if (!Intrinsics.areEqual(this.headerText, transactionTileListSectionHeaderItem.headerText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerTextStyle, transactionTileListSectionHeaderItem.headerTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerTextColor, transactionTileListSectionHeaderItem.headerTextColor)) {
            return false;
        }
        return true;
    }

    /**
     * Same field as getHeaderText, just reached by another name.
     */
    @NotNull
    public final DeferredText getHeaderTextAlias() {
        return this.headerText;
    }

    @NotNull
    public final TextColor getHeaderTextColorAlias() {
        // Same field as getHeaderTextColor.
        return this.headerTextColor;
    }

    @NotNull
    public final TextAppearance getHeaderTextStyleAlias() {
        // Same field as getHeaderTextStyle.
        return this.headerTextStyle;
    }

    @Override
    public int hashCode() {
        // Combines the hashes in the order text, style, color as (text*31 + style)*31 + color.
        // Hashes 1, 2 and 3 give (31+2)*31+3 = 1026, and large values wrap as int.
        return this.headerTextColor.hashCode() + (this.headerTextStyle.hashCode() + (this.headerText.hashCode() * 31)) * 31;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TransactionTileListSectionHeaderItem(headerText=");
        stringBuilder.append(this.headerText);
        stringBuilder.append(", headerTextStyle=");
        stringBuilder.append(this.headerTextStyle);
        stringBuilder.append(", headerTextColor=");
        // Produces TransactionTileListSectionHeaderItem(headerText=..., headerTextStyle=...,
        // headerTextColor=...) with each field's own toString.
        return stringBuilder.append(this.headerTextColor).append(')').toString();
    }
}
