package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The RelativePadding class is a data object holding padding values.
 */
public final class RelativePadding {
    private int start;
    private int top;
    private int end;
    private int bottom;

    /**
     * Arguments are in the order start, top, end, bottom, which is the same order used by equals,
     * hashCode and copyWith.
     */
    public RelativePadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * Returns a copy of the given padding; values whose bit is set in the mask are taken from it.
     */
    public static RelativePadding copyWithDefaults(RelativePadding relativePadding, int start, int top, int end,
            int bottom, int mask, Object obj) {
        // Bit 1 is start, 2 is top, 4 is end and 8 is bottom. Mask 6 with arguments (1,2,3,4) on
        // padding (10,20,30,40) gives (1,20,30,4).
        if ((mask & 1) != 0) {
            start = relativePadding.start;
        }
        if ((mask & 2) != 0) {
            top = relativePadding.top;
        }
        if ((mask & 4) != 0) {
            end = relativePadding.end;
        }
        if ((mask & 8) != 0) {
            bottom = relativePadding.bottom;
        }
        // Always returns a new instance; relativePadding itself is not changed.
        return relativePadding.copyWith(start, top, end, bottom);
    }

    /**
     * Returns start, the same value as getStartPadding.
     */
    public final int component1() {
        return this.start;
    }

    /**
     * Returns the top padding value.
     */
    public final int getTop() {
        return this.top;
    }

    /**
     * Returns the end padding value.
     */
    public final int getEnd() {
        return this.end;
    }

    /**
     * Returns the bottom padding value.
     */
    public final int getBottom() {
        return this.bottom;
    }

    /**
     * Returns a new padding with the given values.
     */
    @NotNull
    public final RelativePadding copyWith(int start, int top, int end, int bottom) {
        // Uses only the arguments; none of the receiver's values carry over.
        return new RelativePadding(start, top, end, bottom);
    }

    @Override
    public boolean equals(@Nullable Object $this$assignObjectName) {
        // All four fields must match exactly, compared in constructor order.
        if (this == $this$assignObjectName) {
            return true;
        } else if (!($this$assignObjectName instanceof RelativePadding)) {
            return false;
        } else {
            RelativePadding other = (RelativePadding) $this$assignObjectName;
            if (this.start != other.start) {
                return false;
            } else if (this.top != other.top) {
                return false;
            } else if (this.end != other.end) {
                return false;
            } else {
                return this.bottom == other.bottom;
            }
        }
    }

    /**
     * Returns the bottom padding value.
     */
    public final int getBottomPadding() {
        return this.bottom;
    }

    /**
     * Returns the end padding value.
     */
    public final int getEndPadding() {
        return this.end;
    }

    /**
     * Returns the start padding value.
     */
    public final int getStartPadding() {
        return this.start;
    }

    /**
     * Returns the top padding value.
     */
    public final int getTopPadding() {
        return this.top;
    }

    /**
     * Sets the bottom padding value.
     */
    public final void setBottom(int value) {
        // The setters change the instance in place, which alters equals and hashCode for anything
        // already holding it as a key.
        this.bottom = value;
    }

    /**
     * Sets the end padding value.
     */
    public final void setEnd(int value) {
        this.end = value;
    }

    /**
     * Sets the start padding value.
     */
    public final void setStart(int value) {
        this.start = value;
    }

    /**
     * Sets the top padding value.
     */
    public final void setTop(int value) {
        this.top = value;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, and overflow wraps. For example, (1,2,3,4)
        // hashes to ((1*31+2)*31+3)*31+4 = 31810.
        int result = Integer.hashCode(this.start);
        result = result * 31 + Integer.hashCode(this.top);
        result = result * 31 + Integer.hashCode(this.end);
        return result * 31 + Integer.hashCode(this.bottom);
    }

    @Override
    @NotNull
    public String toString() {
        // For example, this produces "RelativePadding(start=1, top=2, end=3, bottom=4)".
        return "RelativePadding(start=" + this.start + ", top=" + this.top + ", end=" + this.end + ", bottom=" +
                this.bottom + ')';
    }
}
