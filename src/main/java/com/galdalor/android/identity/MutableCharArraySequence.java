package com.galdalor.android.identity;

/**
 * A CharSequence over a char array held by reference. setChars must run first, because chars
 * starts null.
 */
public final class MutableCharArraySequence implements CharSequence {

    private String cachedString;

    private char[] chars;

    private MutableCharArraySequence() {
    }

    public MutableCharArraySequence(EmptyHolder9 emptyHolder9) {
        this();
    }

    public void setChars(char[] chars) {
        this.chars = chars;
        // The cache is dropped so that toString rebuilds from the new array.
        this.cachedString = null;
    }

    @Override // java.lang.CharSequence
    public char charAt(int i) {
        return this.chars[i];
    }

    @Override // java.lang.CharSequence
    public int length() {
        return this.chars.length;
    }

    @Override // java.lang.CharSequence
    public CharSequence subSequence(int i, int i2) {
        return new String(this.chars, i, i2 - i);
    }

    @Override
    public String toString() {
        if (this.cachedString == null) {
            this.cachedString = new String(this.chars);
        }
        return this.cachedString;
    }
}
