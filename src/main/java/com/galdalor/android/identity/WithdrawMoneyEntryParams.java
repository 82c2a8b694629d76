/*
 * Parcelable navigation parameter holding a single non-null Pocket. Equality, hashing and text are
 * delegated to that pocket. A mutable Builder checks for a missing pocket only when build is
 * called. Parcelling writes only the pocket's own data, and reading back goes through the
 * ObjectWrapperCreator CREATOR.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawMoneyEntryParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<WithdrawMoneyEntryParams> CREATOR = new ObjectWrapperCreator();

    @NotNull
    private final Pocket pocket;

    public WithdrawMoneyEntryParams(@NotNull Pocket pocket2) {
        Intrinsics.checkNotNullParameter(pocket2, "pocket");
        this.pocket = pocket2;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawMoneyEntryParams)) {
            return false;
        }
        return Intrinsics.areEqual(this.pocket, ((WithdrawMoneyEntryParams) obj).pocket);
    }

    @NotNull
    public final Pocket getPocket() {
        return this.pocket;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.pocket.hashCode();
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "WithdrawMoneyEntryParams(pocket=" + this.pocket + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are reported, so the contents flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Delegates to Pocket's own writeToParcel with the same flags and adds no header, so the
        // parcel layout is the pocket's layout.
        this.pocket.writeToParcel(parcel, flags);
    }

    public static final class Builder {
        @Nullable
        private Pocket pocket;

        @NotNull
        public final WithdrawMoneyEntryParams build() {
            Pocket pocket2 = this.pocket;
            // The null check is here rather than in setPocket, so the builder may be filled in any
            // order and fails only when built.
            if (pocket2 == null) {
                throw new IllegalArgumentException("WithdrawMoneyEntryParams.pocket cannot be null, but null was found.".toString());
            }
            return new WithdrawMoneyEntryParams(pocket2);
        }

        @Nullable
        public final Pocket getPocket() {
            return this.pocket;
        }

        public final void setPocket(@Nullable Pocket pocket2) {
            this.pocket = pocket2;
        }
    }
}
