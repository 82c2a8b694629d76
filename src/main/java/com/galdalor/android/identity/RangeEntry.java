package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

/**
 * An entry holding a range (start/end) and a stack (low/high); its y-value is the middle of the range.
 */
public final class RangeEntry extends EntryPoint {

    /** the starting value of the range */
    private float rangeStart;

    /** the ending value of the range */
    private float rangeEnd;

    /** the lower stack-value */
    private float stackLow;

    /** the higher stack-value */
    private float stackHigh;

    public RangeEntry(float x, float rangeStart, float rangeEnd, float stackLow, float stackHigh) {
        // y is the midpoint, fixed here: range 2 to 6 gives y = 4. The range setters below do not
        // move it.
        super(x, (rangeStart + rangeEnd) / 2);

        // No order is enforced: start may exceed end and low may exceed high. The span getters use
        // the absolute difference, so either order gives the same span.
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.stackLow = stackLow;
        this.stackHigh = stackHigh;
    }

    /**
     * @param data additional data attached to this entry
     */
    public RangeEntry(float x, float rangeStart, float rangeEnd, float stackLow, float stackHigh, Object data) {

        super(x, (rangeStart + rangeEnd) / 2, data);

        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.stackLow = stackLow;
        this.stackHigh = stackHigh;
    }

    public RangeEntry(float x, float rangeStart, float rangeEnd, float stackLow, float stackHigh, Drawable icon) {
        super(x, (rangeStart + rangeEnd) / 2, icon);

        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.stackLow = stackLow;
        this.stackHigh = stackHigh;
    }

    /**
     * @param data additional data attached to this entry
     */
    public RangeEntry(float x, float rangeStart, float rangeEnd, float stackLow, float stackHigh, Drawable icon, Object data) {

        super(x, (rangeStart + rangeEnd) / 2, icon, data);

        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.stackLow = stackLow;
        this.stackHigh = stackHigh;
    }

    @Override
    public float getY() {
        return super.getY();
    }

    @Override
    public RangeEntry copy() {
        // The copy recomputes y from the current range values.
        return new RangeEntry(getX(), rangeStart, rangeEnd, stackLow, stackHigh, getData());
    }

    /**
     * Returns the absolute difference between the stack low and stack high values.
     */
    public float getStackSpan() {
        // Order-independent: low 5 and high 2 give 3, as do low 2 and high 5.
        return Math.abs(stackLow - stackHigh);
    }

    public float getStackHigh() {
        return stackHigh;
    }


    /**
     * Returns the range's starting value.
     */
    public float getRangeStart() {
        return rangeStart;
    }

    /**
     * Returns the range's ending value.
     */
    public float getRangeEnd() {
        return rangeEnd;
    }

    public float getStackLow() {
        return stackLow;
    }

    /**
     * Returns the absolute difference between the starting and ending value of the range.
     */
    public float getRangeSpan() {
        // Start 1 and end 4 give 3, as do start 4 and end 1.
        return Math.abs(rangeStart - rangeEnd);
    }

    public void setStackHigh(float stackHigh) {
        this.stackHigh = stackHigh;
    }

    /**
     * Sets the range's starting value.
     */
    public void setRangeStart(float rangeStart) {
        this.rangeStart = rangeStart;
    }

    /**
     * Sets the range's ending value.
     */
    public void setRangeEnd(float rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public void setStackLow(float stackLow) {
        this.stackLow = stackLow;
    }
}
