package com.galdalor.android.common.utils.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Utility class provides a map for any additional, not explicitly defined information in a DTO.
 */
public class Additions implements MutableDbsDto {

    public static final Parcelable.Creator<Additions> CREATOR = new Parcelable.Creator<Additions>() {

        @Override
        public Additions createFromParcel(Parcel source) {
            return new Additions(source);
        }

        @Override
        public Additions[] newArray(int size) {
            return new Additions[size];
        }
    };

    /**
     * Null means there are no additions. add creates the map lazily and clear sets it back to
     * null, so readers of getAdditions must handle null.
     */
    @Expose
    @SerializedName("additions")
    @Nullable
    private Map<String, String> additions;

    /**
     * Creates an empty {@link Additions} object.
     */
    public Additions() {
    }

    /**
     * Adds a new key-value-pair in {@link #additions}.
     * <p>
     * If the additions map does not yet exist, it will be created.
     * </p>
     *
     * @param key   The additional key to add.
     * @param value The additional value assigned to the key.
     */
    public void add(String key, String value) {
        if (additions == null) {
            additions = new HashMap<>();
        }
        // Adding a key that already exists replaces its earlier value.
        additions.put(key, value);
    }

    /**
     * Clears the inner {@link #additions} map.
     **/
    public void clear() {
        // Empties the map before dropping it, so any holder of the reference from getAdditions or
        // setAdditions also sees it empty. Afterwards getAdditions returns null.
        if (additions != null) {
            additions.clear();
            additions = null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof Additions) {
            final Additions that = (Additions) o;
            // Two null maps are equal. A null map and an empty map are not: with null and {}, the
            // first test passes and the second returns false.
            if ((additions != null || that.additions != null) && (additions == null || !additions.equals(that.additions)))
                return false;

        } else {
            return false;
        }

        return true;
    }

    /**
     * Getter for {@link #additions}.
     *
     * @return the value of {@link #additions}.
     */
    @Nullable
    @Override
    public Map<String, String> getAdditions() {
        return additions;
    }

    @Override
    public int hashCode() {
        return Objects.hash(additions);
    }

    /**
     * <p>Setter for {@link #additions}.</p>
     * <p>This setter provides the possibility for the mapper to map explicit additions if any.
     * The map {@link #additions} should only be modified by developers using the {@link #add} and
     * {@link #clear} methods.</p>
     *
     * @param additions The new map of additions to assign to {@link #additions}.
     */
    @Override
    public void setAdditions(@Nullable Map<String, String> additions) {
        // Stores the given map itself, so later add and clear act on the caller's map.
        this.additions = additions;
    }

    @Override
    public String toString() {
        return new StringBuilder("Additions{additions=").append(this.additions).append('}').toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (additions == null) {
            // -1 marks a null map; a non-null map writes its size, then alternating key and value
            // strings.
            dest.writeInt(-1);
        } else {
            dest.writeInt(additions.size());
            for (Map.Entry<String, String> entry : additions.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    public Additions(final Parcel in) {
        final int size = in.readInt();
        // Pairs are read as key then value, matching the write order. Entries go through add, so
        // the map is only created once at least one pair has been read.
        if (size > -1) {
            for (int i = 0; i < size; i++) {
                add(in.readString(), in.readString());
            }
        }
    }
}
