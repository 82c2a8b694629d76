/*
 * A fixed-capacity char buffer for building text that counts trimmable characters at its end
 * instead of removing them. writeIndex is the raw end, and trailingWhitespace is how many chars
 * just before it are left out by length, isEmpty, readInto, indexOfChar, lastIndexOfChar and the
 * produced text. pushChar, replaceChar and setPair update that count as they write, markStart
 * recomputes it, and the raw append and insert methods leave it alone. getText and toCharArray
 * return the kept text, or the initial value when nothing is kept, and then reset the buffer;
 * toString returns the same text without resetting.
 */
package com.galdalor.android.identity;

public class TrimmingCharBuffer implements TokenBuffer {

    /**
     * Number of chars written; the next write goes to this index.
     */
    int writeIndex;
    final String initialValue;
    final char[] initialChars;
    char[] buffer;
    /**
     * Chars above this value and up to a space count as whitespace. With 9, for example, a tab is
     * kept but a newline or a space is trimmed.
     */
    final int whitespaceLimit;
    int trailingWhitespace;

    public TrimmingCharBuffer(int initialCapacity, String initialValue, int whitespaceLimit) {
        this.whitespaceLimit = whitespaceLimit;
        // The array never grows, so a write past initialCapacity throws
        // ArrayIndexOutOfBoundsException; callers must size it for the longest content.
        this.buffer = new char[initialCapacity];
        this.initialValue = initialValue;
        if (initialValue == null)
            initialChars = null;
        else
            initialChars = initialValue.toCharArray();
    }

    @Override
    public final void clearBuffer() {
        // Only the trim count is zeroed, so trailing whitespace already written becomes part of
        // the kept text.
        trailingWhitespace = 0;
    }

    @Override
    public final char[] getBuffer() {
        return buffer;
    }

    @Override
    public void replaceChar(char ch, char delimiter) {
        buffer[writeIndex++] = ch;
        // The delimiter counts as trimmable just like whitespace, and any other char makes
        // everything before it kept. With delimiter ',' and limit 9, writing a, comma, space
        // leaves a trim count of 2 and a length of 1.
        if (ch == delimiter || (ch <= ' ' && whitespaceLimit < ch)) {
            trailingWhitespace++;
            return;
        }
        trailingWhitespace = 0;
    }

    @Override
    public char readChar(char t, DelimiterPair delimiter, char compareWith) {
        char idx = t;
        // The stop char that is returned is not written, and the trim count is not updated.
        while (idx != compareWith) {
            buffer[writeIndex++] = idx;
            idx = delimiter.getSecondChar();
        }
        return idx;
    }

    @Override
    public int readInto(char[] compareWith, int start) {
        // Looks from start up to the kept end for the first char that equals any char in
        // compareWith.
        int len = writeIndex - trailingWhitespace;
        for (int i = start; i < len; i++)
            for (int j = 0; j < compareWith.length; j++)
                if (buffer[i] == compareWith[j])
                    return i;
        return -1;
    }


    @Override
    public void pushChar(char ch) {
        buffer[writeIndex++] = ch;
        if (ch <= ' ' && whitespaceLimit < ch)
            ++trailingWhitespace;
        else
            trailingWhitespace = 0;
    }

    public void appendBuffer(TrimmingCharBuffer other) {
        // The other buffer's kept text is copied after this buffer's raw end, then the other
        // buffer is emptied, so its trimmed chars are dropped.
        int len = other.writeIndex - other.trailingWhitespace;
        System.arraycopy(other.buffer, 0, buffer, writeIndex, len);
        writeIndex += len;
        other.reset();
    }

    @Override
    public final String subSequence(int start, int end) {
        return new String(buffer, start, end - start);
    }

    @Override
    public int indexOfChar(char ch) {
        int rwd = writeIndex - trailingWhitespace;
        // Scans backwards, so it finds the last occurrence within the kept text.
        for (int i = rwd - 1; i >= 0; i--) {
            if (buffer[i] == ch)
                return i;
        }
        return -1;
    }

    @Override
    public void append(char t) {
        buffer[writeIndex++] = t;
    }

    @Override
    public void appendChars(char[] chars) {
        // Inserts at the front: existing content is first shifted right by chars.length, then
        // chars fill the start.
        System.arraycopy(buffer, 0, buffer, chars.length, writeIndex);
        System.arraycopy(chars, 0, buffer, 0, chars.length);
        writeIndex += chars.length;
    }

    @Override
    public void setLength(int length) {
        // Removes length chars from the raw end, clamped at zero: writeIndex 10 with 3 gives 7,
        // and with 12 gives 0.
        writeIndex -= length;
        if (writeIndex < 0)
            writeIndex = 0;
        trailingWhitespace = 0;
    }

    @Override
    public final char charAt(int i) {
        return buffer[i];
    }

    @Override
    public char matchCharacter(char idx, DelimiterPair delims, char first, char second) {
        while (idx != first && idx != second) {
            buffer[writeIndex++] = idx;
            idx = delims.getSecondChar();
        }
        return idx;
    }

    @Override
    public void deleteRange(int start, int length) {
        if (length > 0) {
            int end = start + length;
            // numChars ends up as the count of chars after the deleted range. With writeIndex 10,
            // start 2 and length 3, end is 5 and numChars 7; since 5+7 exceeds 10, numChars
            // becomes 5, chars 5..9 move to 2..6 and writeIndex becomes 7.
            int numChars = writeIndex - length;
            if (end + numChars > writeIndex)
                numChars -= start;
            System.arraycopy(buffer, end, buffer, start, numChars);
            writeIndex -= length;
        }
    }

    @Override
    public final void appendString(String string) {
        appendSubstring(string, 0, string.length());
    }

    @Override
    public void appendRepeated(char c, int len) {
        for (int i = 0; i < len; i++) {
            buffer[writeIndex++] = c;
        }
    }

    @Override
    public final void markStart() {
        trailingWhitespace = 0;
        // Walks back from the end and counts whitespace chars until the first kept one; the
        // delimiter rule of replaceChar does not apply here.
        for (int i = writeIndex - 1; i >= 0; i--) {
            char ch = buffer[i];
            if (ch > ' ' || whitespaceLimit >= ch)
                return;
            ++trailingWhitespace;
        }
    }

    @Override
    public void appendSubstring(String string, int start, int end) {
        string.getChars(start, end, buffer, writeIndex);
        writeIndex += end - start;
    }

    @Override
    public boolean isEmpty() {
        return writeIndex <= trailingWhitespace;
    }

    @Override
    public void setPair(char first, char second) {
        buffer[writeIndex++] = first;
        // first counts as trimmable only when it equals second.
        if (first == second)
            trailingWhitespace++;
        else
            trailingWhitespace = 0;
    }

    @Override
    public void setLastChar(char ch) {
        // Inserts ch at the front after shifting the existing content right by one.
        System.arraycopy(buffer, 0, buffer, 1, writeIndex);
        buffer[0] = ch;
        writeIndex++;
    }

    @Override
    public int lastIndexOfChar(char ch, int start) {
        // Scans forward from start, so it returns the first match at or after start within the
        // kept text.
        int len = writeIndex - trailingWhitespace;
        for (int i = start; i < len; i++)
            if (buffer[i] == ch)
                return i;
        return -1;
    }

    @Override
    public final int length() {
        return writeIndex - trailingWhitespace;
    }

    @Override
    public int scanChars(char[] chars, int start) {
        if (chars.length == 0)
            return start;
        // Matches against the raw content up to writeIndex, trimmed chars included.
        int end, len = writeIndex;
        if (start >= len)
            return -1;
        char c = chars[0];
        end = len - chars.length;
        for (int x, i = start; i <= end; i++) {
            if (buffer[i] != c)
                while (++i <= end && buffer[i] != c);
            if (i <= end) {
                // start and len are reused here as the pattern index and the match end. Example:
                // with content abcabd, chars abd and start 0, the attempt at i 0 fails at c, while
                // at i 3 all three chars match and 3 is returned.
                for (x = i + 1, len = chars.length + x - 1, start = 1; x < len && buffer[x] == chars[start]; ++x, ++start)
                    ;
                if (x == len)
                    return i;
            }
        }
        return -1;
    }

    @Override
    public char matchSequence(char c, DelimiterPair delims, char Char, char Char2, char Char3) {
        char ch = c;
        while (ch != Char && ch != Char2 && ch != Char3) {
            buffer[writeIndex++] = ch;
            ch = delims.getSecondChar();
        }
        return ch;
    }

    @Override
    public void setDelimiters(char delim1, char delim2) {
        // Inserts both chars at the front after shifting the existing content right by two.
        System.arraycopy(buffer, 0, buffer, 2, writeIndex);
        buffer[0] = delim1;
        buffer[1] = delim2;
        writeIndex += 2;
    }

    @Override
    public String substring(int start, int end) {
        return new String(buffer, start, end - start);
    }

    @Override
    public char[] toCharArray() {
        int length;
        char[] chars = initialChars;
        // When nothing is kept, the initial chars are returned instead of a copy; they are null
        // when the initial value was null.
        if (writeIndex > trailingWhitespace) {
            length = writeIndex - trailingWhitespace;
            chars = new char[length];
            System.arraycopy(buffer, 0, chars, 0, length);
        }
        writeIndex = 0;
        trailingWhitespace = 0;
        return chars;
    }

    @Override
    public final void truncate(int pos) {
        // Hides pos more chars at the end without removing them. reset, markStart or the next
        // non-trimmable pushChar or replaceChar clears the count again.
        trailingWhitespace += pos;
    }

    @Override
    public void reset() {
        writeIndex = 0;
        trailingWhitespace = 0;
    }

    @Override
    public void appendCharRange(char[] chars, int offset, int length) {
        System.arraycopy(chars, offset, buffer, writeIndex, length);
        writeIndex += length;
    }

    @Override
    public final int getCapacity() {
        return trailingWhitespace;
    }

    @Override
    public final String toString() {
        // Unlike getText, this leaves writeIndex and the trim count untouched.
        if (writeIndex <= trailingWhitespace)
            return initialValue;
        return new String(buffer, 0, writeIndex - trailingWhitespace);
    }

    @Override
    public final void setCursor(int codePoint) {
        if (codePoint < 65536) {
            append((char) codePoint);
        } else {
            // supplementary code point: write it as a surrogate pair
            codePoint -= 65536;
            // Example: 0x1F600 leaves 0xF600 after the subtraction; its top ten bits plus 0xD800
            // give 0xD83D, and its low ten bits plus 0xDC00 give 0xDE00.
            append((char) ((codePoint >>> 10) + 55296));
            append((char) ((codePoint & 1023) + 56320));
        }
    }

    @Override
    public final void setContents(char[] chars) {
        // Appends to the current content rather than replacing it.
        appendCharRange(chars, 0, chars.length);
    }

    @Override
    public final void fillCodePoints(int[] codePoints) {
        for (int i = 0; i < codePoints.length; i++) {
            setCursor(codePoints[i]);
        }
    }

    @Override
    public int indexOfSequence(CharSequence sequence, int start) {
        if (sequence.length() == 0)
            return start;
        int end, len = writeIndex;
        if (start >= len)
            return -1;
        char c = sequence.charAt(0);
        end = len - sequence.length();
        for (int x, i = start; i <= end; i++) {
            if (buffer[i] != c)
                while (++i <= end && buffer[i] != c);
            if (i <= end) {
                for (x = i + 1, len = sequence.length() + x - 1, start = 1; x < len && buffer[x] == sequence.charAt(start); ++x, ++start)
                    ;
                if (x == len)
                    return i;
            }
        }
        return -1;
    }

    @Override
    public final void appendObject(Object object) {
        // String.valueOf writes a null object as the text null.
        appendString(String.valueOf(object));
    }

    @Override
    public String getText() {
        String ret = initialValue;
        if (writeIndex > trailingWhitespace)
            ret = new String(buffer, 0, writeIndex - trailingWhitespace);
        // The buffer is reset after copying, so a second call returns the initial value.
        writeIndex = 0;
        trailingWhitespace = 0;
        return ret;
    }
}
