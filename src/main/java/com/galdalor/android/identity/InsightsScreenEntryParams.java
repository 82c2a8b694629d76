/*
 * Parcelable value that carries an optional list of arrangement ids into the insights screen, with
 * equality, hashing and toString all derived from that one list. writeToParcel writes only the
 * list, and CREATOR rebuilds instances from a parcel, so the two must agree on that single field.
 * Builder collects the list and hands it straight to the constructor.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Entry parameters for the insights screen. */
public final class InsightsScreenEntryParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<InsightsScreenEntryParams> CREATOR = new InsightsScreenEntryParamsCreator();
    @Nullable
    private final List<String> arrangementIds;

    public InsightsScreenEntryParams(@Nullable List<String> arrangementIds) {
        this.arrangementIds = arrangementIds;
    }

    @Nullable
    public final List<String> getArrangementIds() {
        return arrangementIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsightsScreenEntryParams)) {
            return false;
        }
        InsightsScreenEntryParams other = (InsightsScreenEntryParams) o;
        if (!Objects.equals(arrangementIds, other.arrangementIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> ids = arrangementIds;
        // A null list hashes to 0, which matches equals, where two null lists compare equal.
        return ids == null ? 0 : ids.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "InsightsScreenEntryParams(arrangementIds=" + arrangementIds + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeStringList(arrangementIds);
    }

    /**
     * build passes the stored list by reference. Later setArrangementIds calls leave earlier
     * results unchanged, but edits to the list object itself show up in them.
     */
    public static final class Builder {
        @Nullable
        private List<String> arrangementIds;

        @NotNull
        public final InsightsScreenEntryParams build() {
            return new InsightsScreenEntryParams(arrangementIds);
        }

        @Nullable
        public final List<String> getArrangementIds() {
            return arrangementIds;
        }

        public final void setArrangementIds(@Nullable List<String> arrangementIds) {
            this.arrangementIds = arrangementIds;
        }
    }
}
