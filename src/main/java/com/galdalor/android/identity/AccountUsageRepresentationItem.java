/*
 * An immutable description of one usage row. It holds a title and a formatted value, each with its
 * own text appearance, colour and accessibility label, plus a completion amount, a bar colour, a
 * dot-indicator flag and an info alignment. Items come from the nested Builder, whose build checks
 * the required values, constructs the item and attaches itself to it through setBuilder.
 * applyBuilder later reuses that attached builder to derive a changed item. equals, hashCode and
 * toString cover the twelve displayed values and leave out the attached builder, so items with
 * different builders can still be equal.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_usage.AccountUsageRepresentationRowInfoAlignment;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountUsageRepresentationItem {

    @NotNull
    private final TextColor barColor;

    @NotNull
    private final AccountUsageRepresentationRowInfoAlignment alignment;
    /**
     * The builder that produced this item, set only through setBuilder. It stays null for items
     * made by calling the constructor directly, and applyBuilder then throws. The reference is
     * shared by every item built from the same builder.
     */
    private Builder builder;
    /**
     * Stored exactly as given; nothing here clamps or range-checks it, so any double, including
     * NaN or values above 1, passes through.
     */
    private final double completion;

    @NotNull
    private final DeferredText formattedValue;

    @NotNull
    private final AccessibilityLabel formattedValueAccessibilityLabel;

    @NotNull
    private final TextAppearance formattedValueTextAppearance;

    @NotNull
    private final TextColor formattedValueTextColor;

    @NotNull
    private final DeferredText title;

    @NotNull
    private final AccessibilityLabel titleAccessibilityLabel;

    @NotNull
    private final TextAppearance titleTextAppearance;

    @NotNull
    private final TextColor titleTextColor;
    private final boolean hasDotIndicator;

    /**
     * A mutable builder. Title, formatted value, bar colour and completion have no default and
     * must be set before build; every other property starts from the defaults assigned in the
     * constructor.
     */
    public static final class Builder {

        @NotNull
        private AccountUsageRepresentationRowInfoAlignment alignment;

        /**
         * Stays null until assigned. Like title and formattedValue it is public, so it can be set
         * directly as well as through its setter, and its getter turns a null into an
         * uninitialized-property error.
         */
        @NotNull
        public TextColor barColor;

        /**
         * Boxed so that "not set" (null) can be told apart from 0.0; build rejects the null case.
         */
        @Nullable
        private Double completion;

        @NotNull
        public DeferredText formattedValue;

        @NotNull
        private AccessibilityLabel formattedValueAccessibilityLabel;

        @NotNull
        private TextAppearance formattedValueTextAppearance;

        @NotNull
        private TextColor formattedValueTextColor;
        private boolean hasDotIndicator;

        @NotNull
        public DeferredText title;

        @NotNull
        private AccessibilityLabel titleAccessibilityLabel;

        @NotNull
        private TextAppearance titleTextAppearance;

        @NotNull
        private TextColor titleTextColor;

        /**
         * The defaults are theme-attribute text styles and colours for title and value, the
         * default accessibility-label singletons, a visible dot indicator and horizontal
         * alignment.
         */
        public Builder() {
            this.titleTextAppearance = new TextAppearance.Attribute(R.attr.textAppearanceSubtitle2Regular);
            this.titleTextColor = new TextColor.AttributeColor(R.attr.colorTextSupport);
            this.titleAccessibilityLabel = DefaultTitleAccessibilityLabel.INSTANCE;
            this.formattedValueTextAppearance = new TextAppearance.Attribute(R.attr.textAppearanceSubtitle1);
            this.formattedValueTextColor = new TextColor.AttributeColor(android.R.attr.textColorPrimary);
            this.formattedValueAccessibilityLabel = DefaultFormattedValueAccessibilityLabel.INSTANCE;
            this.hasDotIndicator = true;
            this.alignment = AccountUsageRepresentationRowInfoAlignment.HORIZONTAL;
        }

        /**
         * Checks the required values in a fixed order: title and formatted value through their
         * getters, then completion, then bar colour. For example, with only title and completion
         * set, the call stops at getFormattedValue and never reaches the bar colour. Each call
         * creates a new item from the builder's current values and links it back to this builder.
         */
        @NotNull
        public final AccountUsageRepresentationItem build() {
            DeferredText title = getTitle();
            TextAppearance titleTextAppearance = this.titleTextAppearance;
            TextColor titleTextColor = this.titleTextColor;
            AccessibilityLabel titleAccessibilityLabel = this.titleAccessibilityLabel;
            DeferredText formattedValue = getFormattedValue();
            TextAppearance formattedValueTextAppearance = this.formattedValueTextAppearance;
            TextColor formattedValueTextColor = this.formattedValueTextColor;
            AccessibilityLabel formattedValueAccessibilityLabel = this.formattedValueAccessibilityLabel;
            Double completion = this.completion;
            // A missing completion raises IllegalArgumentException, unlike the other required
            // values, which raise Kotlin's uninitialized-property error.
            if (completion == null) {
                throw new IllegalArgumentException("AccountUsageRepresentationItem.completion is required, but null was found!".toString());
            }
            AccountUsageRepresentationItem accountUsageRepresentationItem = new AccountUsageRepresentationItem(title, titleTextAppearance, titleTextColor, titleAccessibilityLabel, formattedValue, formattedValueTextAppearance, formattedValueTextColor, formattedValueAccessibilityLabel, completion.doubleValue(), getBarColor(), this.hasDotIndicator, this.alignment);
            // Linking the builder here is what makes applyBuilder work on the returned item; the
            // same builder object is stored, not a copy.
            AccountUsageRepresentationItem.setBuilder(accountUsageRepresentationItem, this);
            return accountUsageRepresentationItem;
        }

        @NotNull
        public final AccountUsageRepresentationRowInfoAlignment getAlignment() {
            return this.alignment;
        }

        /**
         * Returns the assigned colour, or throws Kotlin's UninitializedPropertyAccessException
         * naming barColor; getTitle and getFormattedValue follow the same pattern for their
         * fields.
         */
        @NotNull
        public final TextColor getBarColor() {
            TextColor colorSpec = this.barColor;
            if (colorSpec != null) {
                return colorSpec;
            }
            Intrinsics.throwUninitializedPropertyAccessException("barColor");
            return null;
        }

        /**
         * Returns null until setCompletion is given a value, or again after it is given null.
         */
        @Nullable
        public final Double getCompletion() {
            return this.completion;
        }

        @NotNull
        public final DeferredText getFormattedValue() {
            DeferredText deferredText = this.formattedValue;
            if (deferredText != null) {
                return deferredText;
            }
            Intrinsics.throwUninitializedPropertyAccessException("formattedValue");
            return null;
        }

        @NotNull
        public final AccessibilityLabel getFormattedValueAccessibilityLabel() {
            return this.formattedValueAccessibilityLabel;
        }

        @NotNull
        public final TextAppearance getFormattedValueTextAppearance() {
            return this.formattedValueTextAppearance;
        }

        @NotNull
        public final TextColor getFormattedValueTextColor() {
            return this.formattedValueTextColor;
        }

        public final boolean getHasDotIndicator() {
            return this.hasDotIndicator;
        }

        @NotNull
        public final DeferredText getTitle() {
            DeferredText deferredText = this.title;
            if (deferredText != null) {
                return deferredText;
            }
            Intrinsics.throwUninitializedPropertyAccessException("title");
            return null;
        }

        @NotNull
        public final AccessibilityLabel getTitleAccessibilityLabel() {
            return this.titleAccessibilityLabel;
        }

        @NotNull
        public final TextAppearance getTitleTextAppearance() {
            return this.titleTextAppearance;
        }

        @NotNull
        public final TextColor getTitleTextColor() {
            return this.titleTextColor;
        }

        /**
         * Each setter for a non-null property rejects null at once through checkNotNullParameter,
         * so a bad value fails at assignment rather than later in build.
         */
        public final void setAlignment(@NotNull AccountUsageRepresentationRowInfoAlignment alignment) {
            Intrinsics.checkNotNullParameter(alignment, "<set-?>");
            this.alignment = alignment;
        }

        public final void setBarColor(@NotNull TextColor colorSpec) {
            Intrinsics.checkNotNullParameter(colorSpec, "<set-?>");
            this.barColor = colorSpec;
        }

        /**
         * Accepts null, which clears a completion set earlier and makes the next build throw.
         */
        public final void setCompletion(@Nullable Double completion) {
            this.completion = completion;
        }

        public final void setFormattedValue(@NotNull DeferredText formattedValue) {
            Intrinsics.checkNotNullParameter(formattedValue, "<set-?>");
            this.formattedValue = formattedValue;
        }

        public final void setFormattedValueAccessibilityLabel(@NotNull AccessibilityLabel label) {
            Intrinsics.checkNotNullParameter(label, "<set-?>");
            this.formattedValueAccessibilityLabel = label;
        }

        public final void setFormattedValueTextAppearance(@NotNull TextAppearance textStyle) {
            Intrinsics.checkNotNullParameter(textStyle, "<set-?>");
            this.formattedValueTextAppearance = textStyle;
        }

        public final void setFormattedValueTextColor(@NotNull TextColor colorSpec) {
            Intrinsics.checkNotNullParameter(colorSpec, "<set-?>");
            this.formattedValueTextColor = colorSpec;
        }

        public final void setHasDotIndicator(boolean hasDotIndicator) {
            this.hasDotIndicator = hasDotIndicator;
        }

        public final void setTitle(@NotNull DeferredText title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        public final void setTitleAccessibilityLabel(@NotNull AccessibilityLabel label) {
            Intrinsics.checkNotNullParameter(label, "<set-?>");
            this.titleAccessibilityLabel = label;
        }

        public final void setTitleTextAppearance(@NotNull TextAppearance textStyle) {
            Intrinsics.checkNotNullParameter(textStyle, "<set-?>");
            this.titleTextAppearance = textStyle;
        }

        public final void setTitleTextColor(@NotNull TextColor colorSpec) {
            Intrinsics.checkNotNullParameter(colorSpec, "<set-?>");
            this.titleTextColor = colorSpec;
        }
    }

    /**
     * Stores the values without validation. Calling it directly skips the builder's required-value
     * checks and leaves builder null.
     */
    public AccountUsageRepresentationItem(@NotNull DeferredText title, @NotNull TextAppearance titleTextAppearance, @NotNull TextColor titleTextColor, @NotNull AccessibilityLabel titleAccessibilityLabel, @NotNull DeferredText formattedValue, @NotNull TextAppearance formattedValueTextAppearance, @NotNull TextColor formattedValueTextColor, @NotNull AccessibilityLabel formattedValueAccessibilityLabel, double completion, @NotNull TextColor barColor, boolean hasDotIndicator, @NotNull AccountUsageRepresentationRowInfoAlignment alignment) {
        this.title = title;
        this.titleTextAppearance = titleTextAppearance;
        this.titleTextColor = titleTextColor;
        this.titleAccessibilityLabel = titleAccessibilityLabel;
        this.formattedValue = formattedValue;
        this.formattedValueTextAppearance = formattedValueTextAppearance;
        this.formattedValueTextColor = formattedValueTextColor;
        this.formattedValueAccessibilityLabel = formattedValueAccessibilityLabel;
        this.completion = completion;
        this.barColor = barColor;
        this.hasDotIndicator = hasDotIndicator;
        this.alignment = alignment;
    }

    /**
     * Static so that Builder.build can attach itself after construction while the builder field
     * stays private.
     */
    public static final void setBuilder(AccountUsageRepresentationItem accountUsageRepresentationItem, Builder builder) {
        accountUsageRepresentationItem.builder = builder;
    }

    /**
     * Runs the initializer on the attached builder and builds a new item from it. The builder
     * changes in place, so the changes persist. For example, after item.applyBuilder sets
     * completion to 0.5, the original item keeps its own completion, but the shared builder now
     * holds 0.5, and any later applyBuilder on either item starts from that value. Throws an
     * uninitialized-property error when no builder was attached.
     */
    @NotNull
    public final AccountUsageRepresentationItem applyBuilder(@NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Builder builder = this.builder;
        if (builder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            builder = null;
        }
        // The initializer gets the builder itself. If it clears completion through
        // setCompletion(null), the build that follows throws.
        initializer.invoke(builder);
        return builder.build();
    }

    @NotNull
    public final AccountUsageRepresentationRowInfoAlignment getAlignment() {
        return this.alignment;
    }

    @NotNull
    public final TextColor getBarColor() {
        return this.barColor;
    }

    public final double getCompletion() {
        return this.completion;
    }

    @NotNull
    public final DeferredText getFormattedValue() {
        return this.formattedValue;
    }

    @NotNull
    public final AccessibilityLabel getFormattedValueAccessibilityLabel() {
        return this.formattedValueAccessibilityLabel;
    }

    @NotNull
    public final TextAppearance getFormattedValueTextAppearance() {
        return this.formattedValueTextAppearance;
    }

    @NotNull
    public final TextColor getFormattedValueTextColor() {
        return this.formattedValueTextColor;
    }

    public final boolean getHasDotIndicator() {
        return this.hasDotIndicator;
    }

    @NotNull
    public final DeferredText getTitle() {
        return this.title;
    }

    @NotNull
    public final AccessibilityLabel getTitleAccessibilityLabel() {
        return this.titleAccessibilityLabel;
    }

    @NotNull
    public final TextAppearance getTitleTextAppearance() {
        return this.titleTextAppearance;
    }

    @NotNull
    public final TextColor getTitleTextColor() {
        return this.titleTextColor;
    }

    /**
     * Lists the twelve displayed values in constructor order; the attached builder is not
     * included.
     */
    @NotNull
    public String toString() {
        return "AccountUsageRepresentationItem(title=" + this.title + ", titleTextAppearance=" + this.titleTextAppearance + ", titleTextColor=" + this.titleTextColor + ", titleAccessibilityLabel=" + this.titleAccessibilityLabel + ", formattedValue=" + this.formattedValue + ", formattedValueTextAppearance=" + this.formattedValueTextAppearance + ", formattedValueTextColor=" + this.formattedValueTextColor + ", formattedValueAccessibilityLabel=" + this.formattedValueAccessibilityLabel + ", completion=" + this.completion + ", barColor=" + this.barColor + ", hasDotIndicator=" + this.hasDotIndicator + ", alignment=" + this.alignment + ')';
    }

    /**
     * Compares completion with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     * Alignment is compared by reference.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountUsageRepresentationItem)) {
            return false;
        }
        AccountUsageRepresentationItem accountUsageRepresentationItem = (AccountUsageRepresentationItem) obj;
        if (!Intrinsics.areEqual(this.title, accountUsageRepresentationItem.title) || !Intrinsics.areEqual(this.titleTextAppearance, accountUsageRepresentationItem.titleTextAppearance) || !Intrinsics.areEqual(this.titleTextColor, accountUsageRepresentationItem.titleTextColor) || !Intrinsics.areEqual(this.titleAccessibilityLabel, accountUsageRepresentationItem.titleAccessibilityLabel) || !Intrinsics.areEqual(this.formattedValue, accountUsageRepresentationItem.formattedValue) || !Intrinsics.areEqual(this.formattedValueTextAppearance, accountUsageRepresentationItem.formattedValueTextAppearance) || !Intrinsics.areEqual(this.formattedValueTextColor, accountUsageRepresentationItem.formattedValueTextColor) || !Intrinsics.areEqual(this.formattedValueAccessibilityLabel, accountUsageRepresentationItem.formattedValueAccessibilityLabel) || Double.compare(this.completion, accountUsageRepresentationItem.completion) != 0 || !Intrinsics.areEqual(this.barColor, accountUsageRepresentationItem.barColor) || this.hasDotIndicator != accountUsageRepresentationItem.hasDotIndicator || this.alignment != accountUsageRepresentationItem.alignment) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same twelve values as equals with multiplier 31, starting from the title's hash;
     * int overflow simply wraps. Double.hashCode agrees with Double.compare, so equal items always
     * get equal hashes.
     */
    public int hashCode() {
        int result = this.title.hashCode();
        result = result * 31 + this.titleTextAppearance.hashCode();
        result = result * 31 + this.titleTextColor.hashCode();
        result = result * 31 + this.titleAccessibilityLabel.hashCode();
        result = result * 31 + this.formattedValue.hashCode();
        result = result * 31 + this.formattedValueTextAppearance.hashCode();
        result = result * 31 + this.formattedValueTextColor.hashCode();
        result = result * 31 + this.formattedValueAccessibilityLabel.hashCode();
        result = result * 31 + Double.hashCode(this.completion);
        result = result * 31 + this.barColor.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasDotIndicator);
        return result * 31 + this.alignment.hashCode();
    }
}
