/*
 * Holds eight values for one statement entry as an immutable object: an optional description and
 * category text, a non-null icon and icon background colour, a non-null date with an optional
 * preformatted form, an optional PDF model and a non-null list of accessibility texts. The
 * constructor and copy both throw on null for the four non-null values. copy$default chooses each
 * value from either this instance or its arguments, then delegates to copy. equals, hashCode and
 * toString read every value through the getters in constructor order, and the componentN methods
 * expose that same order by position.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.time.LocalDate;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * No field is reassigned after construction, so a changed value always means a new instance from
 * copy.
 */
public final class AccountStatementModel {
    @Nullable
    private final AccountStatementModel2 accountStatementPdfModel;
    /**
     * Never null once constructed, though nothing stops it from being empty.
     */
    @NotNull
    private final List<DeferredText> accessibilityDeferredTexts;
    @Nullable
    private final DeferredText category;
    @NotNull
    private final IconResource categoryIcon;
    @Nullable
    private final String description;
    @NotNull
    private final LocalDate date;
    /**
     * Set independently of date, because the constructor neither derives it from date nor checks
     * it against date.
     */
    @Nullable
    private final String formattedDateForListItem;
    @NotNull
    private final TextColor iconBackgroundColor;

    /**
     * The four checks throw before any field is assigned, so no instance ever holds null in
     * categoryIcon, iconBackgroundColor, date or accessibilityDeferredTexts. Description,
     * category, formattedDateForListItem and accountStatementPdfModel may be null.
     */
    public AccountStatementModel(@Nullable String description, @Nullable DeferredText category, @NotNull IconResource categoryIcon, @NotNull TextColor iconBackgroundColor, @NotNull LocalDate date, @Nullable String formattedDateForListItem, @Nullable AccountStatementModel2 accountStatementPdfModel, @NotNull List<? extends DeferredText> accessibilityDeferredTexts) {
        Intrinsics.checkNotNullParameter(categoryIcon, "categoryIcon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(accessibilityDeferredTexts, "accessibilityDeferredTexts");
        this.description = description;
        this.category = category;
        this.categoryIcon = categoryIcon;
        this.iconBackgroundColor = iconBackgroundColor;
        this.date = date;
        this.formattedDateForListItem = formattedDateForListItem;
        this.accountStatementPdfModel = accountStatementPdfModel;
        // The unchecked cast only narrows the wildcard type. The caller's list object is stored
        // without copying, and it is the same list that getAccessibilityTexts returns.
        this.accessibilityDeferredTexts = (List<DeferredText>) accessibilityDeferredTexts;
    }

    /**
     * Each set bit in mask keeps this instance's value instead of the argument: 1 description, 2
     * category, 4 categoryIcon, 8 iconBackgroundColor, 16 date, 32 formattedDateForListItem, 64
     * accountStatementPdfModel, 128 accessibilityDeferredTexts. For example, mask = 5 keeps
     * description and categoryIcon and takes the rest from the arguments.
     */
    public static AccountStatementModel copy$default(AccountStatementModel accountStatementModel, String description, DeferredText category, IconResource categoryIcon, TextColor iconBackgroundColor, LocalDate date, String formattedDateForListItem, AccountStatementModel2 accountStatementPdfModel, List accessibilityDeferredTexts, int mask, Object obj) {
        // A clear bit passes the argument through unchecked. So a null categoryIcon,
        // iconBackgroundColor, date or accessibilityDeferredTexts whose bit (4, 8, 16 or 128) is
        // clear makes copy throw. A mask of 255 ignores every argument and yields an instance
        // equal to the original, while a mask of 0 takes every value from the arguments.
        return accountStatementModel.copy((mask & 1) != 0 ? accountStatementModel.getDescriptionText() : description, (mask & 2) != 0 ? accountStatementModel.getCategoryLabel() : category, (mask & 4) != 0 ? accountStatementModel.getIcon() : categoryIcon, (mask & 8) != 0 ? accountStatementModel.getIconBackground() : iconBackgroundColor, (mask & 16) != 0 ? accountStatementModel.getDateValue() : date, (mask & 32) != 0 ? accountStatementModel.getFormattedDate() : formattedDateForListItem, (mask & 64) != 0 ? accountStatementModel.getPdfModel() : accountStatementPdfModel, (mask & 128) != 0 ? accountStatementModel.getAccessibilityTexts() : accessibilityDeferredTexts);
    }

    /**
     * component1 to component8 return the values in constructor parameter order, description first
     * and accessibility texts last, each through its getter, for positional destructuring.
     */
    @Nullable
    public final String component1() {
        return getDescriptionText();
    }

    @Nullable
    public final DeferredText component2() {
        return getCategoryLabel();
    }

    @NotNull
    public final IconResource component3() {
        return getIcon();
    }

    @NotNull
    public final TextColor component4() {
        return getIconBackground();
    }

    @NotNull
    public final LocalDate component5() {
        return getDateValue();
    }

    @Nullable
    public final String component6() {
        return getFormattedDate();
    }

    @Nullable
    public final AccountStatementModel2 component7() {
        return getPdfModel();
    }

    @NotNull
    public final List<DeferredText> component8() {
        return getAccessibilityTexts();
    }

    /**
     * Runs the same null checks as the constructor, then builds a new instance and leaves this one
     * unchanged.
     */
    @NotNull
    public final AccountStatementModel copy(@Nullable String description, @Nullable DeferredText category, @NotNull IconResource categoryIcon, @NotNull TextColor iconBackgroundColor, @NotNull LocalDate date, @Nullable String formattedDateForListItem, @Nullable AccountStatementModel2 accountStatementPdfModel, @NotNull List<? extends DeferredText> accessibilityDeferredTexts) {
        Intrinsics.checkNotNullParameter(categoryIcon, "categoryIcon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(accessibilityDeferredTexts, "accessibilityDeferredTexts");
        return new AccountStatementModel(description, category, categoryIcon, iconBackgroundColor, date, formattedDateForListItem, accountStatementPdfModel, accessibilityDeferredTexts);
    }

    @NotNull
    public final List<DeferredText> getAccessibilityTexts() {
        return this.accessibilityDeferredTexts;
    }

    @Nullable
    public final AccountStatementModel2 getPdfModel() {
        return this.accountStatementPdfModel;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference is equal without comparing any fields.
        if (this == obj) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(obj instanceof AccountStatementModel)) {
            return false;
        }
        AccountStatementModel accountStatementModel = (AccountStatementModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. The chain stops at the first differing field, checked in constructor order.
        if (!Intrinsics.areEqual(getDescriptionText(), accountStatementModel.getDescriptionText()) || !Intrinsics.areEqual(getCategoryLabel(), accountStatementModel.getCategoryLabel()) || !Intrinsics.areEqual(getIcon(), accountStatementModel.getIcon()) || !Intrinsics.areEqual(getIconBackground(), accountStatementModel.getIconBackground()) || !Intrinsics.areEqual(getDateValue(), accountStatementModel.getDateValue()) || !Intrinsics.areEqual(getFormattedDate(), accountStatementModel.getFormattedDate()) || !Intrinsics.areEqual(getPdfModel(), accountStatementModel.getPdfModel()) || !Intrinsics.areEqual(getAccessibilityTexts(), accountStatementModel.getAccessibilityTexts())) {
            return false;
        }
        return true;
    }

    @Nullable
    public final DeferredText getCategoryLabel() {
        return this.category;
    }

    @NotNull
    public final IconResource getIcon() {
        return this.categoryIcon;
    }

    @NotNull
    public final LocalDate getDateValue() {
        return this.date;
    }

    @Nullable
    public final String getDescriptionText() {
        return this.description;
    }

    @Nullable
    public final String getFormattedDate() {
        return this.formattedDateForListItem;
    }

    @NotNull
    public final TextColor getIconBackground() {
        return this.iconBackgroundColor;
    }

    @Override
    public int hashCode() {
        // Null optional values count as 0 in the hash.
        int hashCode = getDescriptionText() == null ? 0 : getDescriptionText().hashCode();
        int hashCode2 = getCategoryLabel() == null ? 0 : getCategoryLabel().hashCode();
        int hashCode3 = getFormattedDate() == null ? 0 : getFormattedDate().hashCode();
        // Folds the eight hashes in constructor order, multiplying the running total by 31 before
        // each add, with int overflow wrapping. Description is therefore multiplied by 31^7 =
        // 27512614111: if its hash is 1 and every other hash is 0, the result wraps to 1742810335.
        return (((getPdfModel() == null ? 0 : getPdfModel().hashCode()) + ((hashCode3 + ((getDateValue().hashCode() + ((getIconBackground().hashCode() + ((getIcon().hashCode() + ((hashCode2 + (hashCode * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31) + getAccessibilityTexts().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Null values print as null, and each value appears as name=value in constructor order.
        // The list is rendered by its own toString just before the closing parenthesis.
        StringBuilder builder = new StringBuilder("AccountStatementModel(description=").append(getDescriptionText())
                .append(", category=").append(getCategoryLabel()).append(", categoryIcon=").append(getIcon())
                .append(", iconBackgroundColor=").append(getIconBackground()).append(", date=").append(getDateValue())
                .append(", formattedDateForListItem=").append(getFormattedDate())
                .append(", accountStatementPdfModel=").append(getPdfModel())
                .append(", accessibilityDeferredTexts=");
        builder.append(getAccessibilityTexts());
        builder.append(')');
        return builder.toString();
    }
}
