/*
 * Parcelable value holding a non-null region code and name, with equals, hashCode and toString
 * over the two strings. writeToParcel writes code and then name. CREATOR, a
 * StringPairParcelCreator, is what Android uses to rebuild instances from a parcel, so it has to
 * read the two strings back in that same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TravelDestinationRegion implements Parcelable {
    @NotNull
    private final String code;
    @NotNull
    private final String name;
    /**
     * Android looks up this static field by the name CREATOR when it unparcels the class.
     */
    @NotNull
    public static final Parcelable.Creator<TravelDestinationRegion> CREATOR = new StringPairParcelCreator();

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public TravelDestinationRegion(@NotNull String code, @NotNull String name) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    @Override
    @NotNull
    public String toString() {
        return "TravelDestinationRegion(code=" + this.code + ", name=" + this.name + ")";
    }

    @Override
    public int hashCode() {
        int result = this.code.hashCode() * 31;
        // Hash is code's hash times 31 plus name's hash; for hashes 1 and 2, that is 33.
        return this.name.hashCode() + result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same instance is equal at once; otherwise the other object must be a
        // TravelDestinationRegion whose code and name both match by equals.
        if (this != other) {
            if (other instanceof TravelDestinationRegion) {
                TravelDestinationRegion that = (TravelDestinationRegion) other;
                if (Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.name, that.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.name);
    }
}
