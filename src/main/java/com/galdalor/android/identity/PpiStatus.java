/*
 * Immutable, parcelable pairing of an optional PPI state with an optional timestamp, with
 * value-style equality, hashing, copying and text form. Either field may be null, and the parcel
 * format marks a missing state explicitly.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldedor.mobile.ppi.domain.model.PpiState;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PpiStatus implements Parcelable {
    @Nullable
    private final PpiState status;
    @Nullable
    private final OffsetDateTime date;
    @NotNull
    public static final Parcelable.Creator<PpiStatus> CREATOR = new PpiStateCreator();

    // bit 0 of the mask keeps the current status, bit 1 the current date
    public static PpiStatus copy$default(PpiStatus original, PpiState ppiState, OffsetDateTime offsetDateTime, int mask, Object obj) {
        // Example: mask 2 with a new state gives copy(newState, original.date), while mask 3
        // ignores both arguments and yields an equal copy.
        if ((mask & 1) != 0) {
            ppiState = original.status;
        }
        if ((mask & 2) != 0) {
            offsetDateTime = original.date;
        }
        return original.copy(ppiState, offsetDateTime);
    }

    @Nullable
    public final PpiState getStatus() {
        return this.status;
    }

    @NotNull
    public final PpiStatus copy(@Nullable PpiState ppiState, @Nullable OffsetDateTime offsetDateTime) {
        return new PpiStatus(ppiState, offsetDateTime);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 means the parcel contents hold no file descriptors.
        return 0;
    }

    @Nullable
    public final OffsetDateTime getDate() {
        return this.date;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PpiStatus)) {
            return false;
        }
        PpiStatus other = (PpiStatus) obj;
        // The state is compared by reference, as with enum constants, and the date comparison is
        // null-safe, so two null dates match.
        return this.status == other.status && Intrinsics.areEqual(this.date, other.date);
    }

    @Nullable
    public final PpiState component1() {
        return this.status;
    }

    public int hashCode() {
        PpiState ppiState = this.status;
        int i = 0;
        // A null field contributes 0. For example, both null gives 0, and a null state with a date
        // gives just the date's hash.
        int hashCode = (ppiState == null ? 0 : ppiState.hashCode()) * 31;
        OffsetDateTime offsetDateTime = this.date;
        if (offsetDateTime != null) {
            i = offsetDateTime.hashCode();
        }
        return hashCode + i;
    }

    @Nullable
    public final OffsetDateTime component2() {
        return this.date;
    }

    @NotNull
    public String toString() {
        return "PpiStatus(status=" + this.status + ", date=" + this.date + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        PpiState ppiState = this.status;
        // The leading int flag is 0 for no state and 1 when a state name follows. A reader must
        // consume the flag, the optional name and then the serialized date, in that order.
        if (ppiState == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(ppiState.name());
        }
        // OffsetDateTime is Serializable, so the date, null or not, is written with Java
        // serialization.
        out.writeSerializable(this.date);
    }

    public PpiStatus(@Nullable PpiState ppiState, @Nullable OffsetDateTime offsetDateTime) {
        this.status = ppiState;
        this.date = offsetDateTime;
    }
}
