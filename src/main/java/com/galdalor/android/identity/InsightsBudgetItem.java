/*
 * Holds one immutable budget row for insights: its id, progress, optional icon, title, subtitle,
 * accessory text with its colour, and an overspent flag. It follows the Kotlin data-class pattern:
 * componentN accessors for destructuring, copy and copy$default for modified copies, and
 * value-based equals, hashCode and toString over all eight properties in declaration order. The
 * constructor and copy both check the non-null properties, so a null fails immediately; only the
 * icon may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class InsightsBudgetItem {

    @NotNull
    private final String budgetId;
    /**
     * Stored as given, with no range enforced here.
     */
    private final int progress;

    @Nullable
    private final IconResource icon;

    @NotNull
    private final DeferredText title;

    @NotNull
    private final DeferredText subtitle;

    @NotNull
    private final DeferredText accessoryText;

    @NotNull
    private final TextColor accessoryTextColor;
    /**
     * Returned by isOverBudget and component8, and printed as isOverspent.
     */
    private final boolean overspent;

    /**
     * Null checks cover budgetId, title, subtitle, accessoryText and accessoryTextColor. The icon
     * and the primitive values are stored unchecked.
     */
    public InsightsBudgetItem(@NotNull String budgetId, int progress, @Nullable IconResource drawableProvider, @NotNull DeferredText title, @NotNull DeferredText subtitle, @NotNull DeferredText accessoryText, @NotNull TextColor accessoryTextColor, boolean overspent) {
        Intrinsics.checkNotNullParameter(budgetId, "budgetId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(accessoryText, "accessoryText");
        Intrinsics.checkNotNullParameter(accessoryTextColor, "accessoryTextColor");

        this.budgetId = budgetId;
        this.progress = progress;
        this.icon = drawableProvider;
        this.title = title;
        this.subtitle = subtitle;
        this.accessoryText = accessoryText;
        this.accessoryTextColor = accessoryTextColor;
        this.overspent = overspent;
    }

    /**
     * Backs copy with default arguments. Each set bit in mask marks a parameter the caller left
     * out, and that parameter takes this item's current value before copy is called. The bits are
     * 1 budgetId, 2 progress, 4 icon, 8 title, 16 subtitle, 32 accessoryText, 64 colour and 128
     * overspent. For example, mask 253 keeps everything except progress, so only the new progress
     * is applied.
     */
    public static InsightsBudgetItem copy$default(InsightsBudgetItem insightsBudgetItem, String budgetId, int progress, IconResource drawableProvider, DeferredText title, DeferredText subtitle, DeferredText accessoryText, TextColor colorSpec, boolean overspent, int mask, Object obj) {
        if ((mask & 1) != 0) {
            budgetId = insightsBudgetItem.budgetId;
        }
        if ((mask & 2) != 0) {
            progress = insightsBudgetItem.progress;
        }
        if ((mask & 4) != 0) {
            drawableProvider = insightsBudgetItem.icon;
        }
        if ((mask & 8) != 0) {
            title = insightsBudgetItem.title;
        }
        if ((mask & 16) != 0) {
            subtitle = insightsBudgetItem.subtitle;
        }
        if ((mask & 32) != 0) {
            accessoryText = insightsBudgetItem.accessoryText;
        }
        if ((mask & 64) != 0) {
            colorSpec = insightsBudgetItem.accessoryTextColor;
        }
        if ((mask & 128) != 0) {
            overspent = insightsBudgetItem.overspent;
        }
        TextColor colorSpec2 = colorSpec;
        boolean z2 = overspent;
        DeferredText deferredText4 = subtitle;
        DeferredText deferredText5 = accessoryText;
        DeferredText deferredText6 = title;
        IconResource drawableProvider2 = drawableProvider;
        return insightsBudgetItem.copy(budgetId, progress, drawableProvider2, deferredText6, deferredText4, deferredText5, colorSpec2, z2);
    }

    /**
     * component1 through component8 follow the constructor parameter order, which destructuring
     * declarations rely on.
     */
    @NotNull
    public final String component1() {
        return this.budgetId;
    }

    public final int component2() {
        return this.progress;
    }

    @Nullable
    public final IconResource component3() {
        return this.icon;
    }

    @NotNull
    public final DeferredText component4() {
        return this.title;
    }

    @NotNull
    public final DeferredText component5() {
        return this.subtitle;
    }

    @NotNull
    public final DeferredText component6() {
        return this.accessoryText;
    }

    @NotNull
    public final TextColor component7() {
        return this.accessoryTextColor;
    }

    public final boolean component8() {
        return this.overspent;
    }

    /**
     * Returns a new item built from explicit values, with the same null checks as the constructor,
     * and leaves this item unchanged.
     */
    @NotNull
    public final InsightsBudgetItem copy(@NotNull String budgetId, int progress, @Nullable IconResource drawableProvider, @NotNull DeferredText title, @NotNull DeferredText subtitle, @NotNull DeferredText accessoryText, @NotNull TextColor accessoryTextColor, boolean overspent) {
        Intrinsics.checkNotNullParameter(budgetId, "budgetId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(accessoryText, "accessoryText");
        Intrinsics.checkNotNullParameter(accessoryTextColor, "accessoryTextColor");
        return new InsightsBudgetItem(budgetId, progress, drawableProvider, title, subtitle, accessoryText, accessoryTextColor, overspent);
    }

    /**
     * Compares all eight properties in order. Intrinsics.areEqual handles the nullable icon, so
     * two items without icons match on that field, and a null or foreign object is unequal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsightsBudgetItem)) {
            return false;
        }
        InsightsBudgetItem insightsBudgetItem = (InsightsBudgetItem) other;
        if (!Intrinsics.areEqual(this.budgetId, insightsBudgetItem.budgetId)) {
            return false;
        }
        if (this.progress != insightsBudgetItem.progress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, insightsBudgetItem.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, insightsBudgetItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, insightsBudgetItem.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessoryText, insightsBudgetItem.accessoryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessoryTextColor, insightsBudgetItem.accessoryTextColor)) {
            return false;
        }
        return this.overspent == insightsBudgetItem.overspent;
    }

    /**
     * The named getters return the same fields as the component accessors.
     */
    @NotNull
    public final DeferredText getAccessoryDeferredText() {
        return this.accessoryText;
    }

    @NotNull
    public final TextColor getAccessoryColor() {
        return this.accessoryTextColor;
    }

    @NotNull
    public final String getBudgetIdentifier() {
        return this.budgetId;
    }

    @Nullable
    public final IconResource getIconOrNull() {
        return this.icon;
    }

    @NotNull
    public final DeferredText getSubtitleText() {
        return this.subtitle;
    }

    @NotNull
    public final DeferredText getTitleText() {
        return this.title;
    }

    public final boolean isOverBudget() {
        return this.overspent;
    }

    /**
     * Prints every property in declaration order, using each value's own toString.
     */
    @Override
    @NotNull
    public String toString() {
        String str = this.budgetId;
        int i = this.progress;
        IconResource drawableProvider = this.icon;
        DeferredText deferredText = this.title;
        DeferredText deferredText2 = this.subtitle;
        DeferredText deferredText3 = this.accessoryText;
        TextColor colorSpec = this.accessoryTextColor;
        boolean z = this.overspent;
        StringBuilder sb = new StringBuilder();
        sb.append("InsightsBudgetItem(budgetId=");
        sb.append(str);
        sb.append(", progress=");
        sb.append(i);
        sb.append(", icon=");
        sb.append(drawableProvider).append(", title=").append(deferredText).append(", subtitle=");
        sb.append(deferredText2).append(", accessoryText=").append(deferredText3).append(", accessoryTextColor=");
        sb.append(colorSpec);
        sb.append(", isOverspent=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Starts from the budgetId hash times 31 and folds in progress through HashHelper.hashInt.
     * Each later property's hash is then added and the sum multiplied by 31, with 0 for a missing
     * icon. It covers the same properties as equals.
     */
    @Override
    public int hashCode() {
        int iHashCode = this.budgetId.hashCode() * 31;
        int iProgress = HashHelper.hashInt(this.progress, iHashCode, 31);
        IconResource drawableProvider = this.icon;
        int iIcon = (iProgress + (drawableProvider == null ? 0 : drawableProvider.hashCode())) * 31;
        int iTitle = (this.title.hashCode() + iIcon) * 31;
        int iSubtitle = (this.subtitle.hashCode() + iTitle) * 31;
        int iAccessory = (this.accessoryText.hashCode() + iSubtitle) * 31;
        int iA = (this.accessoryTextColor.hashCode() + iAccessory) * 31;
        int overspentHash = this.overspent ? 1 : 0;
        // The overspent flag adds 1 when true and 0 when false.
        return iA + (overspentHash != 0 ? 1 : overspentHash);
    }

    public final int getProgress() {
        return this.progress;
    }
}
