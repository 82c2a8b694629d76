/*
 * Abstract base that holds a fixed-size float sample array plus a cursor, two integer offsets and
 * two float scale factors, all protected for subclasses to use in process. The constructor
 * argument fixes the capacity.
 */
package com.galdalor.android.identity;

public abstract class SignalBuffer {
    protected int cursor = 0;
    protected int offsetX = 0;
    protected int offsetY = 0;
    protected float scaleX = 1.0f;
    protected float scaleY = 1.0f;
    public final float[] samples;

    public SignalBuffer(int i) {
        this.samples = new float[i];
    }

    public abstract void process(Object obj);

    public void setOffsetX(int offsetX) {
        // Negative offsets are clamped to zero. For example, -5 is stored as 0, and 7 is stored as
        // 7.
        this.offsetX = offsetX < 0 ? 0 : offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY < 0 ? 0 : offsetY;
    }

    public void reset() {
        // Only the cursor goes back to zero. The samples, offsets and scales are left as they are.
        this.cursor = 0;
    }

    public void setScale(float scaleX, float scaleY) {
        // Scale factors are stored without checks, so zero or negative values are kept.
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public int getCapacity() {
        return this.samples.length;
    }
}
