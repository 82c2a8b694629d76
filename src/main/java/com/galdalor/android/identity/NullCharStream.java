/*
 * Shared TokenBuffer that stores nothing. Its append, edit, cursor and reset methods do nothing,
 * and its queries return fixed values: empty, index -1, length -1, '\0', or null for arrays and
 * strings. The three matching methods are the exception. They keep pulling characters from the
 * given DelimiterPair until one of the requested characters appears and then return it.
 */
package com.galdalor.android.identity;

public final class NullCharStream implements TokenBuffer {
    /**
     * The private constructor keeps this the only instance. Because it holds no state, all callers
     * can share it through getInstance.
     */
    private static final NullCharStream INSTANCE = new NullCharStream();

    private NullCharStream() {
    }

    public static TokenBuffer getInstance() {
        return INSTANCE;
    }

    @Override
    public void append(char ch) {
    }

    @Override
    public void appendCharRange(char[] chars, int start, int end) {
    }

    @Override
    public void appendChars(char[] chars) {
    }

    @Override
    public void appendObject(Object obj) {
    }

    @Override
    public void appendRepeated(char ch, int count) {
    }

    @Override
    public void appendString(String str) {
    }

    @Override
    public void appendSubstring(String str, int start, int end) {
    }

    @Override
    public char charAt(int index) {
        // Returns '\0' for any index, with no bounds check.
        return 0;
    }

    @Override
    public void clearBuffer() {
    }

    @Override
    public void deleteRange(int start, int end) {
    }

    @Override
    public void fillCodePoints(int[] codePoints) {
    }

    @Override
    public char[] getBuffer() {
        // Callers get null rather than an empty array and must check for it.
        return null;
    }

    @Override
    public int getCapacity() {
        return 0;
    }

    @Override
    public String getText() {
        return null;
    }

    @Override
    public int indexOfChar(char ch) {
        return -1;
    }

    @Override
    public int indexOfSequence(CharSequence charSequence, int start) {
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public int lastIndexOfChar(char ch, int start) {
        return -1;
    }

    @Override
    public int length() {
        // Returns -1 rather than 0 even though isEmpty() is true, so code that sizes arrays or
        // loops from length() must treat a negative value as empty.
        return -1;
    }

    @Override
    public final char matchCharacter(char current, DelimiterPair delimiterPair, char first, char second) {
        // If current already equals first or second, it is returned unchanged. Otherwise each step
        // replaces it with delimiterPair.getSecondChar(). For example, current 'a' with first ','
        // and second ';', and a pair yielding 'b' then ',', returns ','. The pair must eventually
        // yield one of the two characters, or the loop keeps going.
        while (current != first && current != second) {
            current = delimiterPair.getSecondChar();
        }
        return current;
    }

    @Override
    public final char matchSequence(char current, DelimiterPair delimiterPair, char first, char second, char third) {
        // Works like matchCharacter but stops on any of three characters.
        while (current != first && current != second && current != third) {
            current = delimiterPair.getSecondChar();
        }
        return current;
    }

    @Override
    public void markStart() {
    }

    @Override
    public void pushChar(char ch) {
    }

    @Override
    public char readChar(char current, DelimiterPair delimiterPair, char terminator) {
        // Returns current at once when it already equals terminator. Otherwise it reads from the
        // pair until the terminator appears.
        while (current != terminator) {
            current = delimiterPair.getSecondChar();
        }
        return current;
    }

    @Override
    public int readInto(char[] chars, int start) {
        // -1 signals that nothing was read into the array.
        return -1;
    }

    @Override
    public void replaceChar(char first, char second) {
    }

    @Override
    public void reset() {
    }

    @Override
    public int scanChars(char[] chars, int start) {
        return -1;
    }

    @Override
    public void setContents(char[] chars) {
    }

    @Override
    public void setCursor(int position) {
    }

    @Override
    public void setDelimiters(char first, char second) {
    }

    @Override
    public void setLastChar(char ch) {
    }

    @Override
    public void setLength(int length) {
    }

    @Override
    public void setPair(char first, char second) {
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return null;
    }

    @Override
    public String substring(int start, int end) {
        return null;
    }

    @Override
    public char[] toCharArray() {
        return null;
    }

    @Override
    public void truncate(int length) {
    }
}
