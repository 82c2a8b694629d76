package com.galdalor.android.identity;

/**
 * Sample storage is sized once at construction; getCapacity reports that length.
 */
public abstract class SignalBuffer {
    protected int cursor = 0;
    protected int offsetX = 0;
    protected int offsetY = 0;
    protected float scaleX = 1.0f;
    protected float scaleY = 1.0f;
    public final float[] samples;

    public SignalBuffer(int i) {
        // A negative size throws NegativeArraySizeException.
        this.samples = new float[i];
    }

    public abstract void process(Object obj);

    public void setOffsetX(int i) {
        // Negative offsets are clamped to 0.
        this.offsetX = i < 0 ? 0 : i;
    }

    public void setOffsetY(int i) {
        this.offsetY = i < 0 ? 0 : i;
    }

    public void reset() {
        // Only the cursor rewinds; stored samples stay until overwritten.
        this.cursor = 0;
    }

    public void setScale(float f, float f2) {
        // Scale factors are stored as given, with no clamping.
        this.scaleX = f;
        this.scaleY = f2;
    }

    public int getCapacity() {
        return this.samples.length;
    }
}
