package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds five selector blocks that each turn a favourite account into one display part. Equality,
 * hashing and toString cover exactly these five, like a value type.
 */
public final class FavoriteAccountsListUiDataMapper {
    @NotNull
    private final SingleArgBlock badge;
    @NotNull
    private final SingleArgBlock formattedAmount;
    @NotNull
    private final SingleArgBlock icon;
    @NotNull
    private final SingleArgBlock subTitle;
    @NotNull
    private final SingleArgBlock title;

    public FavoriteAccountsListUiDataMapper(@NotNull SingleArgBlock title, @NotNull SingleArgBlock subTitle, @NotNull SingleArgBlock icon, @NotNull SingleArgBlock badge, @NotNull SingleArgBlock formattedAmount) {
        RuntimeChecks.checkParameter(title, "title");
        RuntimeChecks.checkParameter(subTitle, "subTitle");
        RuntimeChecks.checkParameter(icon, "icon");
        RuntimeChecks.checkParameter(badge, "badge");
        RuntimeChecks.checkParameter(formattedAmount, "formattedAmount");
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
        // Mappers built from unchanged Builder defaults compare equal, because the defaults are
        // shared INSTANCE objects.
        if (!RuntimeChecks.areEqual(this.title, favoriteAccountsListUiDataMapper.title) || !RuntimeChecks.areEqual(this.subTitle, favoriteAccountsListUiDataMapper.subTitle) || !RuntimeChecks.areEqual(this.icon, favoriteAccountsListUiDataMapper.icon) || !RuntimeChecks.areEqual(this.badge, favoriteAccountsListUiDataMapper.badge) || !RuntimeChecks.areEqual(this.formattedAmount, favoriteAccountsListUiDataMapper.formattedAmount)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final SingleArgBlock getBadge() {
        return this.badge;
    }

    @NotNull
    public final SingleArgBlock getFormattedAmount() {
        return this.formattedAmount;
    }

    @NotNull
    public final SingleArgBlock getIcon() {
        return this.icon;
    }

    @NotNull
    public final SingleArgBlock getSubTitle() {
        return this.subTitle;
    }

    @NotNull
    public final SingleArgBlock getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Any field added to equals must also be folded in here, or equal mappers could hash
        // differently.
        int result = this.title.hashCode() * 31;
        int withSubTitle = DataClassSupport.hashStep(this.subTitle, result, 31);
        int withIcon = DataClassSupport.hashStep(this.icon, withSubTitle, 31);
        int withBadge = DataClassSupport.hashStep(this.badge, withIcon, 31);
        return this.formattedAmount.hashCode() + withBadge;
    }

    @Override
    @NotNull
    public String toString() {
        return DataClassSupport.appendClosing(new StringBuilder("FavoriteAccountsListUiDataMapper(title=").append(this.title)
                .append(", subTitle=").append(this.subTitle).append(", icon=").append(this.icon).append(", badge=")
                .append(this.badge).append(", formattedAmount="), this.formattedAmount, ')');
    }

    /**
     * Starts from the shared selector instances. build passes the current references, so later
     * setter calls do not alter mappers already built.
     */
    public static final class Builder {
        @NotNull
        private SingleArgBlock badge = BadgeSelector.INSTANCE;
        @NotNull
        private SingleArgBlock formattedAmount = FormattedAmountSelector.INSTANCE;
        @NotNull
        private SingleArgBlock icon = IconSelector.INSTANCE;
        @NotNull
        private SingleArgBlock subTitle = SubTitleSelector.INSTANCE;
        @NotNull
        private SingleArgBlock title = TitleSelector.INSTANCE;

        @NotNull
        public final FavoriteAccountsListUiDataMapper build() {
            return new FavoriteAccountsListUiDataMapper(this.title, this.subTitle, this.icon, this.badge, this.formattedAmount);
        }

        @NotNull
        public final SingleArgBlock getBadge() {
            return this.badge;
        }

        @NotNull
        public final SingleArgBlock getFormattedAmount() {
            return this.formattedAmount;
        }

        @NotNull
        public final SingleArgBlock getIcon() {
            return this.icon;
        }

        @NotNull
        public final SingleArgBlock getSubTitle() {
            return this.subTitle;
        }

        @NotNull
        public final SingleArgBlock getTitle() {
            return this.title;
        }

        public final void setBadge(@NotNull SingleArgBlock badge) {
            // Null is rejected here, so build never receives a null selector.
            RuntimeChecks.checkParameter(badge, "<set-?>");
            this.badge = badge;
        }

        public final void setFormattedAmount(@NotNull SingleArgBlock formattedAmount) {
            RuntimeChecks.checkParameter(formattedAmount, "<set-?>");
            this.formattedAmount = formattedAmount;
        }

        public final void setIcon(@NotNull SingleArgBlock icon) {
            RuntimeChecks.checkParameter(icon, "<set-?>");
            this.icon = icon;
        }

        public final void setSubTitle(@NotNull SingleArgBlock subTitle) {
            RuntimeChecks.checkParameter(subTitle, "<set-?>");
            this.subTitle = subTitle;
        }

        public final void setTitle(@NotNull SingleArgBlock title) {
            RuntimeChecks.checkParameter(title, "<set-?>");
            this.title = title;
        }
    }
}
