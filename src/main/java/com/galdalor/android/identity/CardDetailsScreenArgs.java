/*
 * Carries the card details screen's arguments as an immutable value that can travel in a Parcel:
 * whether the header is expandable and an optional card id to preselect. The nested builder holds
 * mutable defaults, and build() copies them into a new instance. equals, hashCode and toString all
 * use both fields.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsScreenArgs implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<CardDetailsScreenArgs> CREATOR = new FlagAndTextParcelCreator();

    private final boolean isHeaderExpandable;
    @Nullable
    private final String preselectedCardId;

    public CardDetailsScreenArgs(boolean isHeaderExpandable, @Nullable String preselectedCardId) {
        this.isHeaderExpandable = isHeaderExpandable;
        this.preselectedCardId = preselectedCardId;
    }

    @Nullable
    public final String getPreselectedCardId() {
        return this.preselectedCardId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardDetailsScreenArgs)) {
            return false;
        }
        CardDetailsScreenArgs cardDetailsScreenArgs = (CardDetailsScreenArgs) other;
        if (this.isHeaderExpandable != cardDetailsScreenArgs.isHeaderExpandable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preselectedCardId, cardDetailsScreenArgs.preselectedCardId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: an expandable header with a null id gives Boolean.hashCode(true), which is
        // 1231, times 31, plus 0 for the null id, which is 38161.
        int hashCode = Boolean.hashCode(this.isHeaderExpandable) * 31;
        String str = this.preselectedCardId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final boolean isHeaderExpandable() {
        return this.isHeaderExpandable;
    }

    @Override
    @NotNull
    public String toString() {
        return "CardDetailsScreenArgs(isHeaderExpandable=" + this.isHeaderExpandable + ", preselectedCardId=" + this.preselectedCardId + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flag is stored as the int 1 for true and 0 for false, and the id may be null.
        parcel.writeInt(this.isHeaderExpandable ? 1 : 0);
        parcel.writeString(this.preselectedCardId);
    }

    public static final class CardDetailsScreenArgsBuilder {
        @Nullable
        private String preselectedCardId;

        /**
         * A builder that is never changed produces an expandable header and no preselected card.
         */
        private boolean headerExpandable = true;

        @NotNull
        public final CardDetailsScreenArgs build() {
            return new CardDetailsScreenArgs(this.headerExpandable, this.preselectedCardId);
        }

        @Nullable
        public final String getPreselectedCardId() {
            return this.preselectedCardId;
        }

        public final boolean isHeaderExpandable() {
            return this.headerExpandable;
        }

        public final void setHeaderExpandable(boolean headerExpandable) {
            this.headerExpandable = headerExpandable;
        }

        public final void setPreselectedCardId(@Nullable String preselectedCardId) {
            this.preselectedCardId = preselectedCardId;
        }
    }
}
