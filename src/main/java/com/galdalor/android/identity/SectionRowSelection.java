/*
 * Holds the most recently selected section and row as observable LiveData. select builds a
 * SectionRow and posts it, so observers receive it later on the main thread, and when several
 * posts come in quick succession only the last may arrive. SectionRow is an immutable pair of
 * indexes with value equality, a plain copy, and a copy whose bit mask picks which fields to keep.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SectionRowSelection {

    @NotNull
    private final MutableLiveData<SectionRow> mutableSelection = new MutableLiveData<>();

    /**
     * The same object is typed as LiveData, so callers get no setter through this getter.
     */
    @NotNull
    private final LiveData<SectionRow> selectionLiveData = mutableSelection;

    @NotNull
    public final LiveData<SectionRow> getSelection() {
        return selectionLiveData;
    }

    /**
     * Indexes are not range-checked; negative values are stored as given.
     */
    public final void select(int sectionIndex, int rowIndex) {
        // postValue may be called from any thread; the new value is dispatched later on the main
        // thread.
        mutableSelection.postValue(new SectionRow(sectionIndex, rowIndex));
    }

    public static final class SectionRow {

        private final int getSectionIndex;

        private final int getRowIndex;

        public SectionRow(int sectionIndex, int rowIndex) {
            getSectionIndex = sectionIndex;
            this.getRowIndex = rowIndex;
        }

        /**
         * Each set bit keeps the current field: bit 1 keeps the section and bit 2 keeps the row.
         * Example: on SectionRow(2, 5) with arguments (9, 7), mask 1 gives SectionRow(2, 7), mask
         * 2 gives (9, 5), and mask 3 gives (2, 5). The last parameter is ignored.
         */
        public static SectionRow copyWithDefaults(SectionRow self, int sectionIndex, int rowIndex, int mask, Object unused) {
            return self.copy((mask & 1) != 0 ? self.getSectionIndex : sectionIndex,
                    (mask & 2) != 0 ? self.getRowIndex : rowIndex);
        }

        /**
         * Returns the same value as getSection; rowIndex matches getRow.
         */
        public final int sectionIndex() {
            return getSectionIndex;
        }

        public final int rowIndex() {
            return getRowIndex;
        }

        @NotNull
        public final SectionRow copy(int sectionIndex, int rowIndex) {
            return new SectionRow(sectionIndex, rowIndex);
        }

        /**
         * Returns the value of the row component.
         *
         * @return The value of the row component.
         */
        public final int getRow() {
            return getRowIndex;
        }

        /**
         * Returns the value of the section component.
         *
         * @return The value of the section component.
         */
        public final int getSection() {
            return getSectionIndex;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // instanceof also rejects null.
            if (!(o instanceof SectionRow)) {
                return false;
            }
            SectionRow other = (SectionRow) o;
            if (getSectionIndex != other.getSectionIndex) {
                return false;
            }
            return getRowIndex == other.getRowIndex;
        }

        @Override
        public int hashCode() {
            // Example: SectionRow(2, 5) hashes to 2*31 + 5 = 67, and SectionRow(0, 67) also hashes
            // to 67 without being equal to it.
            int i = Integer.hashCode(getSectionIndex) * 31;
            return Integer.hashCode(getRowIndex) + i;
        }

        @NotNull
        @Override
        public String toString() {
            return new StringBuilder("SectionRow(sectionIndex=").append(getSectionIndex).append(", rowIndex=").append(getRowIndex).append(')').toString();
        }
    }
}
