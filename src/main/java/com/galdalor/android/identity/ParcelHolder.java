package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Arguments of the account details screen: the product to show, parcelled as one nested
 * parcelable (AccountDetailsScreen.createArgsBundle stores it; AccountDetailsArgsFactory reads it).
 */
public final class ParcelHolder implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ParcelHolder> CREATOR = new ParcelHolderCreator();
    @Nullable
    private final ParcelableMarker2 value;

    public ParcelHolder(@Nullable ParcelableMarker2 value) {
        this.value = value;
    }

    @Nullable
    public final ParcelableMarker2 getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // ParcelHolderCreator reads it back with readParcelable.
        dest.writeParcelable(this.value, flags);
    }

    /** Builds the account details screen's arguments: the product it shows. */
    public static final class ParcelBuilder {
        @Nullable
        private ParcelableMarker2 value;

        public final void put(@Nullable ParcelableMarker2 value) {
            this.value = value;
        }

        @NotNull
        public final ParcelHolder build() {
            return new ParcelHolder(this.value);
        }
    }
}
