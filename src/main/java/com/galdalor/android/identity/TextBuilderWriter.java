/*
 * A TokenWriter that writes byte, int, long and short values as text produced by wrapper helpers,
 * passing each result to writeRaw.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class TextBuilderWriter extends TokenWriter {
    public TextBuilderWriter(@NotNull JsonStringBuffer buffer) {
        super(buffer);
        // The check runs after super(), so a null buffer is handed to the superclass before this
        // check rejects it.
        Intrinsics.checkNotNullParameter(buffer, "sb");
    }

    @Override
    public void writeByte(byte value) {
        // The byte goes through UByte's constructorImpl and then its text conversion before being
        // written raw.
        super.writeRaw(UByte.toStringOf(UByte.constructorImpl(value)));
    }

    @Override
    public void writeInt(int value) {
        super.writeRaw(IntWrapper.toStringImpl(IntWrapper.constructorImpl(value)));
    }

    @Override
    public void writeLong(long value) {
        // The long goes through ULong's constructorImpl and toStringImpl before being written raw.
        super.writeRaw(ULong.toStringImpl(ULong.constructorImpl(value)));
    }

    @Override
    public void writeShort(short value) {
        super.writeRaw(ShortWrapper.toStringImpl(ShortWrapper.constructorImpl(value)));
    }
}
