package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;

/**
 * A UAF TLV item: a 2-byte tag, a 2-byte length and the value, all little-endian. The value is
 * either raw bytes, the encoded children, or built up with addByte/addShort/addInt after creating
 * the item with its declared length.
 */
public final class Tlv {

    private final short tag;
    private final ByteArrayOutputStream value = new ByteArrayOutputStream();

    public Tlv(short tag, @NonNull byte[] value) {
        this.tag = tag;
        this.value.write(value, 0, value.length);
    }

    /**
     * The length is only a sizing hint; encode() writes the length of the bytes actually added.
     */
    public Tlv(short tag, short length) {
        this.tag = tag;
    }

    public Tlv(short tag, @NonNull Tlv... children) {
        this.tag = tag;
        for (Tlv child : children) {
            byte[] encoded = child.encode();
            this.value.write(encoded, 0, encoded.length);
        }
    }

    public void addByte(byte b) {
        value.write(b);
    }

    public void addShort(short s) {
        value.write(s & 0xFF);
        value.write((s >> 8) & 0xFF);
    }

    public void addInt(int i) {
        value.write(i & 0xFF);
        value.write((i >> 8) & 0xFF);
        value.write((i >> 16) & 0xFF);
        value.write((i >> 24) & 0xFF);
    }

    @NonNull
    public byte[] encode() {
        byte[] data = value.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length + 4);
        out.write(tag & 0xFF);
        out.write((tag >> 8) & 0xFF);
        out.write(data.length & 0xFF);
        out.write((data.length >> 8) & 0xFF);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }
}
