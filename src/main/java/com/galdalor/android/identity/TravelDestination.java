/*
 * Holds a travel destination as an immutable value with a required code and name and an optional
 * region list, and moves it between Android components as a Parcelable. The Builder collects
 * fields through setters and validates them in build. equals, hashCode and toString cover all
 * three fields. writeToParcel writes them in a fixed order that CREATOR has to read back in the
 * same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a travel destination
 *
 * @property code Represents the travel destination code
 * @property name Represents the travel destination name
 * @property regions Represent a list of regions that belong to TravelDestination
 */

public final class TravelDestination implements Parcelable {
    @NotNull
    private final String code;
    @NotNull
    private final String name;
    @Nullable
    private final List<TravelDestinationRegion> regions;
    @NotNull
    public static final Parcelable.Creator<TravelDestination> CREATOR = new ParcelableListCreator2();

    @Nullable
    public final List<TravelDestinationRegion> getRegions() {
        return this.regions;
    }

    /**
     * Unlike Builder.build, the constructor keeps an empty region list as given. An object made
     * here with an empty list is therefore not equal to one built from the same data, which holds
     * null.
     */
    public TravelDestination(@NotNull String code, @NotNull String name, @Nullable List<TravelDestinationRegion> regions) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
        this.regions = regions;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    /**
     * All fields start null and can be set in any order. build may be called more than once and
     * reads the current values each time.
     */
    public static final class Builder {
        @Nullable
        private String code;
        @Nullable
        private String name;
        @Nullable
        private List<TravelDestinationRegion> regions;

        @Nullable
        public final String getCode() {
            return this.code;
        }

        public final void setCode(@Nullable String code) {
            this.code = code;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        @Nullable
        public final List<TravelDestinationRegion> getRegions() {
            return this.regions;
        }

        public final void setRegions(@Nullable List<TravelDestinationRegion> regions) {
            this.regions = regions;
        }

        @NotNull
        public final TravelDestination build() {

            String c = this.code;
            if (c == null) {
                // Code is checked before name, so when both are missing the exception names code.
                throw (new IllegalArgumentException("The TravelDestination.code should not be null".toString()));
            } else {
                String n = this.name;
                if (n == null) {
                    throw (new IllegalArgumentException("The TravelDestination.name should not be null".toString()));
                } else {
                    Collection regionCollection = (Collection) this.regions;
                    // an empty region list is stored as null
                    List<TravelDestinationRegion> r = (!(regionCollection == null || regionCollection.isEmpty()) ? this.regions : null);
                    return new TravelDestination(c, n, r);
                }
            }
        }
    }

    @NotNull
    @Override
    public String toString() {
        String code = this.code;
        String name = this.name;
        List regions = this.regions;
        // Example: code "X1", name "North" and no regions give TravelDestination(code=X1,
        // name=North, regions=null).
        return "TravelDestination(code=" + code + ", name=" + name + ", regions=" + regions + ")";
    }

    @Override
    public int hashCode() {
        int result = this.code.hashCode();
        // Combines the fields as ((code hash × 31) + name hash) × 31 + regions hash, using 0 for
        // null regions. For code "a" (97) and name "b" (98) with no regions this gives (97×31 +
        // 98)×31 = 96255. Larger values wrap around in int without error.
        result = (this.name.hashCode() + (result * 31)) * 31;
        List regionList = this.regions;
        return result + (regionList == null ? 0 : regionList.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TravelDestination)) {
            return false;
        } else {
            TravelDestination other = (TravelDestination) o;
            // areEqual is null-safe, so two destinations with null regions are equal when code and
            // name match. The same fields feed hashCode, which keeps the two methods consistent.
            if (!Intrinsics.areEqual(this.code, other.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.regions, other.regions);
            }
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(code);
        out.writeString(name);
        List<TravelDestinationRegion> regionList = this.regions;
        // A 0 or 1 marker comes before the regions so a reader can tell null from a list. An empty
        // list writes 1 then size 0. Two regions write 1, then 2, then each region's own fields in
        // list order.
        if (regionList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(regionList.size());
            Iterator iterator = regionList.iterator();
            while (iterator.hasNext()) {
                TravelDestinationRegion it = (TravelDestinationRegion) iterator.next();
                it.writeToParcel(out, flags);
            }
        }
    }
}
