package com.galdalor.android.identity;

/**
 * A CharSequence view over a swappable char array, with the String form built lazily and cached
 * until the array is replaced.
 */
public final class MutableCharArraySequence implements CharSequence {

    private String cachedString;

    /**
     * Null until setChars is called. charAt, length and toString throw NullPointerException before
     * then.
     */
    private char[] chars;

    private MutableCharArraySequence() {
    }

    public MutableCharArraySequence(EmptyHolder9 emptyHolder9) {
        this();
    }

    public void setChars(char[] chars) {
        this.chars = chars;
        // Clearing the cache makes the next toString build from the new array.
        this.cachedString = null;
    }

    @Override // java.lang.CharSequence
    public char charAt(int index) {
        return this.chars[index];
    }

    @Override // java.lang.CharSequence
    public int length() {
        return this.chars.length;
    }

    @Override // java.lang.CharSequence
    public CharSequence subSequence(int start, int end) {
        // Returns a new String of end - start chars. For example, start 2 and end 5 copy the chars
        // at indexes 2, 3 and 4.
        return new String(this.chars, start, end - start);
    }

    @Override
    public String toString() {
        if (this.cachedString == null) {
            this.cachedString = new String(this.chars);
        }
        return this.cachedString;
    }
}
