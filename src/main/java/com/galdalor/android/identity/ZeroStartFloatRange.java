/*
 * Float range whose start is fixed at 0 on construction, with the upper bound stored as the end
 * value.
 */
package com.galdalor.android.identity;

public final class ZeroStartFloatRange extends EntryPoint {
    public ZeroStartFloatRange(float upperBound) {
        super(0.0F, upperBound);
    }

    /**
     * The start accessors are deprecated but still forward to the parent, so the start can still
     * be read and changed.
     */
    @Override
    @Deprecated
    public float getStartValue() {
        return super.getStartValue();
    }

    @Override
    @Deprecated
    public void setStartValue(float f) {
        super.setStartValue(f);
    }

    @Override
    public ZeroStartFloatRange copy() {
        // The copy keeps the end value and extra but resets the start to 0, even if setStartValue
        // changed it earlier.
        return new ZeroStartFloatRange(getEndValue(), getExtra());
    }

    public float getUpperBound() {
        return getEndValue();
    }

    public ZeroStartFloatRange(float upperBound, Object extra) {
        super(0.0F, upperBound, extra);
    }
}
