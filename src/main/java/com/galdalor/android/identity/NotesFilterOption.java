/*
 * Filter option carrying an optional notes count, where null means no filter: isEmpty is then
 * true. reset builds a fresh option through a builder block that clears the value, and the option
 * travels as a Parcelable written with a presence flag ahead of the value.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NotesFilterOption implements FilterOption {
    @Nullable
    private final Integer notes;
    @NotNull
    public static final Parcelable.Creator<NotesFilterOption> CREATOR = new NotesFilterOptionCreator();

    /**
     * Mutable builder used by the DSL; notes starts null, so build without setNotes gives an empty
     * option.
     */
    public static final class NotesFilterOptionBuilder {
        @Nullable
        private Integer notes;

        @NotNull
        public final NotesFilterOption build() {
            return new NotesFilterOption(this.notes);
        }

        @Nullable
        public final Integer getNotes() {
            return this.notes;
        }

        public final void setNotes(@Nullable Integer num) {
            this.notes = num;
        }
    }

    public NotesFilterOption(@Nullable Integer num) {
        this.notes = num;
    }

    @Nullable
    public final Integer getNotes() {
        return this.notes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotesFilterOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, ((NotesFilterOption) obj).notes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.notes;
        // Null hashes to 0, in line with equals, which treats two null values as equal.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    @NotNull
    public String id() {
        // Fixed identifier, the same for every instance whatever the notes value.
        return "BB_NotesFilterOption";
    }

    @Override
    public boolean isEmpty() {
        if (this.notes == null) {
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return "NotesFilterOption(notes=" + this.notes + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        // A null value writes a single 0; a present value writes 1 and then the int, so 5 becomes
        // 1, 5 and the reader must check the flag before reading a second int.
        int i2;
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.notes;
        if (num == null) {
            i2 = 0;
        } else {
            parcel.writeInt(1);
            i2 = num.intValue();
        }
        parcel.writeInt(i2);
    }

    @Override
    @NotNull
    public FilterOption reset() {
        // Returns a new option with notes cleared rather than changing this one, whose field is
        // final.
        return NotesFilterOptionDsl.build(ClearNotesConfigurer.INSTANCE);
    }
}
