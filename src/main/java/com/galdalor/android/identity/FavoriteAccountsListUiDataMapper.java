/*
 * Holds five functions for title, subtitle, icon, badge and formatted amount, which in their
 * default form map a ProductSummaryConfig to display values, and gives the holder value-style
 * equals, hashCode and toString over all five. The nested Builder starts each slot at the matching
 * selector singleton, lets callers replace any slot, and build passes the current five to a new
 * immutable mapper. Equality compares the function objects themselves, so two mappers built from
 * the defaults are equal, while distinct function objects are equal only if their own equals says
 * so.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteAccountsListUiDataMapper {
    @NotNull
    private final Function1 badge;
    @NotNull
    private final Function1 formattedAmount;
    @NotNull
    private final Function1 icon;
    @NotNull
    private final Function1 subTitle;
    @NotNull
    private final Function1 title;

    /**
     * A null for any of the five functions is rejected before any field is assigned.
     */
    public FavoriteAccountsListUiDataMapper(@NotNull Function1 title, @NotNull Function1 subTitle, @NotNull Function1 icon, @NotNull Function1 badge, @NotNull Function1 formattedAmount) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(badge, "badge");
        Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
        this.badge = badge;
        this.formattedAmount = formattedAmount;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteAccountsListUiDataMapper)) {
            return false;
        }
        FavoriteAccountsListUiDataMapper favoriteAccountsListUiDataMapper = (FavoriteAccountsListUiDataMapper) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.title, favoriteAccountsListUiDataMapper.title) || !Intrinsics.areEqual(this.subTitle, favoriteAccountsListUiDataMapper.subTitle) || !Intrinsics.areEqual(this.icon, favoriteAccountsListUiDataMapper.icon) || !Intrinsics.areEqual(this.badge, favoriteAccountsListUiDataMapper.badge) || !Intrinsics.areEqual(this.formattedAmount, favoriteAccountsListUiDataMapper.formattedAmount)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final Function1 getBadge() {
        return this.badge;
    }

    @NotNull
    public final Function1 getFormattedAmount() {
        return this.formattedAmount;
    }

    @NotNull
    public final Function1 getIcon() {
        return this.icon;
    }

    @NotNull
    public final Function1 getSubTitle() {
        return this.subTitle;
    }

    @NotNull
    public final Function1 getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold over the fields in the same order as equals, so equal mappers hash
        // alike; with field hashes 1, 2, 3, 4, 5 the steps give 31, 1023, 31806, 986110 and a
        // result of 986115, and larger values wrap silently on overflow.
        int result = this.title.hashCode() * 31;
        int withSubTitle = (result + this.subTitle.hashCode()) * 31;
        int withIcon = (withSubTitle + this.icon.hashCode()) * 31;
        int withBadge = (withIcon + this.badge.hashCode()) * 31;
        return this.formattedAmount.hashCode() + withBadge;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("FavoriteAccountsListUiDataMapper(title=").append(this.title)
                .append(", subTitle=").append(this.subTitle).append(", icon=").append(this.icon).append(", badge=")
                .append(this.badge).append(", formattedAmount=").append(this.formattedAmount).append(')').toString();
    }

    /**
     * Mutable builder with no synchronization; build can be called repeatedly, each call taking
     * the functions set at that moment.
     */
    public static final class Builder {
        @NotNull
        private Function1 badge = BadgeSelector.INSTANCE;
        @NotNull
        private Function1 formattedAmount = FormattedAmountSelector.INSTANCE;
        @NotNull
        private Function1 icon = IconSelector.INSTANCE;
        @NotNull
        private Function1 subTitle = SubTitleSelector.INSTANCE;
        @NotNull
        private Function1 title = TitleSelector.INSTANCE;

        @NotNull
        public final FavoriteAccountsListUiDataMapper build() {
            // The constructor takes title, subTitle, icon, badge, formattedAmount in that order,
            // and all five share the Function1 type, so swapped arguments would still compile.
            return new FavoriteAccountsListUiDataMapper(this.title, this.subTitle, this.icon, this.badge, this.formattedAmount);
        }

        @NotNull
        public final Function1 getBadge() {
            return this.badge;
        }

        @NotNull
        public final Function1 getFormattedAmount() {
            return this.formattedAmount;
        }

        @NotNull
        public final Function1 getIcon() {
            return this.icon;
        }

        @NotNull
        public final Function1 getSubTitle() {
            return this.subTitle;
        }

        @NotNull
        public final Function1 getTitle() {
            return this.title;
        }

        public final void setBadge(@NotNull Function1 badge) {
            Intrinsics.checkNotNullParameter(badge, "<set-?>");
            this.badge = badge;
        }

        public final void setFormattedAmount(@NotNull Function1 formattedAmount) {
            Intrinsics.checkNotNullParameter(formattedAmount, "<set-?>");
            this.formattedAmount = formattedAmount;
        }

        public final void setIcon(@NotNull Function1 icon) {
            Intrinsics.checkNotNullParameter(icon, "<set-?>");
            this.icon = icon;
        }

        public final void setSubTitle(@NotNull Function1 subTitle) {
            Intrinsics.checkNotNullParameter(subTitle, "<set-?>");
            this.subTitle = subTitle;
        }

        public final void setTitle(@NotNull Function1 title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }
    }
}
