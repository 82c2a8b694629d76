/*
 * Holds four optional values as an immutable object with field-wise equality, and passes it
 * between Android components as a Parcelable. writeToParcel and the creator must agree on the
 * layout: the alias string, then each Boolean as a presence int followed by its value, then the
 * map behind a presence int, with a count and key-value string pairs. A builder collects the same
 * four fields through plain setters or chaining methods and passes them to the constructor
 * unchecked.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The user's preferences for a product.
 *
 * @param alias Custom alias of the product.
 * @param visible Whether the product is visible.
 * @param favorite Whether the product is a favorite.
 * @param additions Additional data.
 */
public final class UserPreferences2 implements Parcelable {

    /**
     * Android reads this static CREATOR to rebuild instances from a parcel.
     */
    @NotNull
    public static final Parcelable.Creator<UserPreferences2> CREATOR = new UserPreferencesCreator();

    @Nullable
    private final String alias;

    @Nullable
    private final Boolean visible;

    @Nullable
    private final Boolean favorite;

    @Nullable
    private final Map<String, String> additions;

    public UserPreferences2(@Nullable String alias,
            @Nullable Boolean visible,
            @Nullable Boolean favorite,
            @Nullable Map<String, String> additions) {
        this.alias = alias;
        this.visible = visible;
        this.favorite = favorite;
        this.additions = additions;
    }

    public final @Nullable Boolean getVisible() {
        return this.visible;
    }

    public final @Nullable String getAlias() {
        return this.alias;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel written here carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserPreferences2)) {
            return false;
        }
        UserPreferences2 other = (UserPreferences2) o;
        // Intrinsics.areEqual treats two nulls as equal, so a null alias matches only another null
        // alias.
        if (!Intrinsics.areEqual(this.alias, other.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visible, other.visible)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favorite, other.favorite)) {
            return false;
        }
        // Maps compare by their entries, so two maps holding the same pairs are equal whatever
        // their concrete class.
        if (!Intrinsics.areEqual(this.additions, other.additions)) {
            return false;
        }
        return true;
    }

    public final @Nullable Map<String, String> getAdditions() {
        return this.additions;
    }

    @Override
    public int hashCode() {
        String str = this.alias;
        // Example: with alias null, visible true, favorite null and additions null, the hash is (0
        // + 1231)*31*31 = 1182991, since Boolean true hashes to 1231.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.visible;
        int i2 = (i + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.favorite;
        int i3 = (i2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Map<String, String> map = this.additions;
        return i3 + (map != null ? map.hashCode() : 0);
    }

    public final @Nullable Boolean getFavorite() {
        return this.favorite;
    }

    @Override
    public @NotNull String toString() {
        // Example output: UserPreferences(alias=Main, visible=true, favorite=null,
        // additions=null).
        return new StringBuilder("UserPreferences(alias=").append(this.alias).append(", visible=").append(this.visible).append(", favorite=").append(this.favorite).append(", additions=").append(this.additions).append(')').toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.alias);
        Boolean bool = this.visible;
        // A null Boolean writes a single 0; a present one writes 1 and then 1 or 0. Example: false
        // writes 1, 0 and null writes 0, so the reader must read the flag before the value.
        if (bool == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(bool ? 1 : 0);
        }
        Boolean bool2 = this.favorite;
        if (bool2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(bool2 ? 1 : 0);
        }
        Map<String, String> map = this.additions;
        // A null map writes one 0 and stops, so nothing follows it in the parcel.
        if (map == null) {
            out.writeInt(0);
            return;
        }
        // The creator reads a nonzero flag and an entry count before the pairs; this helper is
        // given the 1 flag and the map and returns the entries to write.
        Iterator entries = ParcelMapWriter.writeMapIterator(out, 1, map);
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            // Key first, then value, matching the order of the pair reads in the creator.
            out.writeString((String) entry.getKey());
            out.writeString((String) entry.getValue());
        }
    }

    /**
     * Builder for {@link UserPreferences2}; all values are optional and have no defaults.
     */
    public static final class UserPreferencesBuilder {
        /**
         * All four fields start null and stay null unless set.
         */
        @Nullable private String alias;
        @Nullable private Boolean visible;
        @Nullable private Boolean favorite;
        @Nullable private Map<String, String> additions;

        public final @Nullable String getAlias() {
            return this.alias;
        }

        public final void setAlias(@Nullable String alias) {
            this.alias = alias;
        }

        public final @Nullable Boolean getVisible() {
            return this.visible;
        }

        public final void setVisible(@Nullable Boolean visible) {
            this.visible = visible;
        }

        public final @Nullable Boolean getFavorite() {
            return this.favorite;
        }

        public final void setFavorite(@Nullable Boolean favorite) {
            this.favorite = favorite;
        }

        public final @Nullable Map<String, String> getAdditions() {
            return this.additions;
        }

        public final void setAdditions(@Nullable Map<String, String> additions) {
            this.additions = additions;
        }

        /**
         * Each chaining method sets the same field as its plain setter and returns this, so calls
         * can be joined.
         */
        public final @NotNull UserPreferences2.UserPreferencesBuilder alias(@Nullable String alias) {
            this.alias = alias;
            return this;
        }

        public final @NotNull UserPreferences2.UserPreferencesBuilder visible(@Nullable Boolean visible) {
            this.visible = visible;
            return this;
        }

        public final @NotNull UserPreferences2.UserPreferencesBuilder favorite(@Nullable Boolean favorite) {
            this.favorite = favorite;
            return this;
        }

        public final @NotNull UserPreferences2.UserPreferencesBuilder additions(@Nullable Map<String, String> additions) {
            this.additions = additions;
            return this;
        }

        public final @NotNull UserPreferences2 build() {
            // The map is handed over as the same reference, so instances built from one builder
            // share a single additions map.
            return new UserPreferences2(this.alias, this.visible, this.favorite, this.additions);
        }
    }

    /**
     * Reads in writeToParcel order: alias, the two marked Booleans, then the marked map.
     */
    public static final class UserPreferencesCreator implements Parcelable.Creator<UserPreferences2> {
        @Override
        public @NotNull UserPreferences2 createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String alias = parcel.readString();
            // The value int is read only when the presence int is nonzero, and any nonzero value
            // means true.
            Boolean visible = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean favorite = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            java.util.LinkedHashMap<String, String> additions = null;
            // A zero flag leaves additions null, so a map written as null comes back as null.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                // LinkedHashMap keeps the pairs in the order they were written; the count is only
                // its initial capacity.
                additions = new java.util.LinkedHashMap<>(size);
                for (int i = 0; i < size; i++) {
                    // The key is read before the value because Java evaluates arguments left to
                    // right.
                    additions.put(parcel.readString(), parcel.readString());
                }
            }
            return new UserPreferences2(alias, visible, favorite, additions);
        }

        @Override
        public @NotNull UserPreferences2[] newArray(int size) {
            // The returned array holds only nulls until Android fills it.
            return new UserPreferences2[size];
        }
    }
}
