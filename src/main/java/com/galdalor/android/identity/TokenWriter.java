/*
 * Writes primitive values and strings to a JsonStringBuffer. byte, short, int and long all go
 * through writeLong. float, double and boolean go through String.valueOf and writeRaw. Strings go
 * through writeQuoted. onBegin and onEnd do nothing here and are left for subclasses to override.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public class TokenWriter {

    @JvmField
    @NotNull
    public final JsonStringBuffer sink;

    /**
     * Starts true. markFirst and setFirst(true) restore it, and clearFirst sets it false. No write
     * method reads it, so callers keep it in step themselves.
     */
    private boolean first = true;

    public TokenWriter(@NotNull JsonStringBuffer sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
    }

    public final boolean getFirst() {
        return first;
    }

    public final void setFirst(boolean first) {
        this.first = first;
    }

    public void onBegin() { }

    public void onEnd() { }

    public void markFirst() {
        first = true;
    }

    public void clearFirst() {
        this.first = false;
    }

    public void writeByte(byte value) {
        sink.writeLong(value);
    }

    public final void writeChar(char value) {
        sink.writeChar(value);
    }

    public void writeDouble(double value) {
        sink.writeRaw(String.valueOf(value));
    }

    public void writeFloat(float value) {
        sink.writeRaw(String.valueOf(value));
    }

    public void writeInt(int value) {
        sink.writeLong(value);
    }

    public void writeLong(long value) {
        sink.writeLong(value);
    }

    public final void writeRaw(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "v");
        sink.writeRaw(value);
    }

    public void writeShort(short value) {
        sink.writeLong(value);
    }

    public void writeBoolean(boolean value) {
        sink.writeRaw(String.valueOf(value));
    }

    public final void writeString(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        sink.writeQuoted(value);
    }
}
