/*
 * Carries the parameters of a transaction query: a required arrangement id, from and size values,
 * and optional state and direction. Instances are immutable, compare field by field, and can be
 * written to a Parcel. The nested Builder assembles them step by step and rejects a missing id,
 * from or size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionGetRequestParameters implements Parcelable {

    @NotNull
    private final String arrangementId;

    /**
     * No range is checked for from or size, so negative values are stored as given.
     */
    private final int from;

    private final int size;

    @Nullable
    private final String state;

    @Nullable
    private final String direction;

    public TransactionGetRequestParameters(@NotNull final String arrangementId,
                                           final int from,
                                           final int size,
                                           @Nullable final String state,
                                           @Nullable final String direction) {

        Intrinsics.checkNotNullParameter(arrangementId, "arrangementId");

        this.arrangementId = arrangementId;
        this.from = from;
        this.size = size;
        this.state = state;
        this.direction = direction;
    }

    public final int getFrom() { return this.from; }

    @NotNull
    public final String getArrangementId() { return this.arrangementId; }

    public final int getSize() {return this.size; }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    public int describeContents() { return 0; }

    @Nullable
    public final String getState() { return this.state; }

    public boolean equals(@Nullable Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof TransactionGetRequestParameters)) {
            return false;
        } else {
            TransactionGetRequestParameters that = (TransactionGetRequestParameters) other;
            // Fields are compared in declaration order, and the first mismatch returns false. The
            // nullable state and direction match when both are null.
            if (!Intrinsics.areEqual(this.arrangementId, that.arrangementId)) {
                return false;
            } else if (this.from != that.from) {
                return false;
            } else if (this.size != that.size) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, that.state)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.direction, that.direction);
            }
        }
    }

    public int hashCode() {

        int result = this.arrangementId.hashCode();
        // The hash uses multiplier 31 over the fields in equals order, and a null string adds 0.
        // For example, an id hash h with from 2 and size 10 gives (h*31+2)*31+10 before state and
        // direction are mixed in. Overflow wraps silently.
        result = (result * 31 + this.from) * 31 + this.size;
        String state = this.state;
        return (result * 31 + (state == null ? 0 : state.hashCode())) * 31 + (this.direction == null ? 0 : this.direction.hashCode());
    }

    @Nullable
    public final String getDirection() { return this.direction; }

    @NotNull
    public String toString() {

        return "TransactionGetRequestParameters(arrangementId=" + this.arrangementId + ", " +
                "from=" + this.from + ", " +
                "size=" + this.size + ", " +
                "state=" + this.state + ", " +
                "direction=" + this.direction + ")";
    }

    /**
     * Fields are written in declaration order, and CREATOR must read them back in that order or
     * values land in the wrong fields. writeString accepts null for state and direction.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {

        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(this.arrangementId);
        out.writeInt(this.from);
        out.writeInt(this.size);
        out.writeString(this.state);
        out.writeString(this.direction);
    }

    /**
     * Mutable holder for building parameters one field at a time. Every field starts null, and
     * from and size are boxed so that an unset value can be told apart from 0.
     */
    public static final class Builder {

        @Nullable
        private String arrangementId;

        @Nullable
        private Integer from;

        @Nullable
        private Integer size;

        @Nullable
        private String state;

        @Nullable
        private String direction;

        @Nullable
        public final String getArrangementId() { return this.arrangementId; }

        @Nullable
        public final String getDirection() { return this.direction; }

        @Nullable
        public final Integer getFrom() { return this.from;}

        @Nullable
        public final Integer getSize() { return this.size; }

        @Nullable
        public final String getState() { return this.state; }

        public final void setArrangementId(@Nullable String arrangementId) { this.arrangementId = arrangementId; }

        public final void setDirection(@Nullable String direction) { this.direction = direction; }

        public final void setFrom(@Nullable Integer from) { this.from = from; }

        public final void setSize(@Nullable Integer size) { this.size = size; }

        public final void setState(@Nullable String state) { this.state = state; }

        @NotNull
        public final TransactionGetRequestParameters build() {

            // Checks run on id, then from, then size, and the first null throws
            // IllegalArgumentException. The message is the same for every field, so it does not
            // say which one was missing.
            if (this.arrangementId == null)
                throw new IllegalArgumentException("Required value was null.".toString());

            if (this.from == null)
                throw new IllegalArgumentException("Required value was null.".toString());

            int from = this.from.intValue();
            if (this.size == null)
                throw new IllegalArgumentException("Required value was null.".toString());

            return new TransactionGetRequestParameters(this.arrangementId, from,
                    this.size.intValue(), this.state, this.direction);
        }
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild instances from a Parcel.
     */
    @NotNull
    public static final Creator<TransactionGetRequestParameters> CREATOR =
            new TransactionGetRequestParametersCreator();

}
