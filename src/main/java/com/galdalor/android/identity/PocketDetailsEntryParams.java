/*
 * Parcelable value object carrying an optional pocket id and an optional Pocket, used as entry
 * parameters for a pocket details screen. Both fields may be null, and equals, hashCode, toString
 * and the parcel format all take both into account.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PocketDetailsEntryParams implements Parcelable {
    @Nullable
    private final Pocket pocket;
    @Nullable
    private final String pocketId;

    /**
     * Android requires this static creator; it has to read a string, then an int flag, then the
     * pocket only when the flag is 1, matching the order writeToParcel uses.
     */
    @NotNull
    public static final Parcelable.Creator<PocketDetailsEntryParams> CREATOR = new PocketDetailsEntryParamsCreator();

    public PocketDetailsEntryParams(@Nullable String pocketId, @Nullable Pocket pocket) {
        this.pocketId = pocketId;
        this.pocket = pocket;
    }

    @Nullable
    public final Pocket getPocket() {
        return this.pocket;
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PocketDetailsEntryParams)) {
            return false;
        }
        PocketDetailsEntryParams pocketDetailsEntryParams = (PocketDetailsEntryParams) obj;
        if (!Intrinsics.areEqual(this.pocketId, pocketDetailsEntryParams.pocketId)) {
            return false;
        }
        // Both fields are compared null-safely, so two instances whose fields are both null are
        // equal.
        return Intrinsics.areEqual(this.pocket, pocketDetailsEntryParams.pocket);
    }

    public int hashCode() {
        String str = this.pocketId;
        int i = 0;
        int hashCode = str == null ? 0 : str.hashCode();
        Pocket pocket2 = this.pocket;
        if (pocket2 != null) {
            i = pocket2.hashCode();
        }
        // A null field contributes 0, so with both fields null the hash is 0; otherwise it is 31 *
        // idHash + pocketHash.
        return (hashCode * 31) + i;
    }

    @Nullable
    public final String getPocketId() {
        return this.pocketId;
    }

    @NotNull
    public String toString() {
        return "PocketDetailsEntryParams(pocketId=" + ((Object) this.pocketId) + ", pocket=" + this.pocket + ')';
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The id is written first and may be null.
        parcel.writeString(this.pocketId);
        Pocket pocket2 = this.pocket;
        if (pocket2 == null) {
            // Writes a presence flag, 0 for no pocket and 1 for one, so the reader knows whether
            // pocket data follows.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The pocket writes its own fields straight after the flag.
        pocket2.writeToParcel(parcel, flags);
    }
}
