package com.galdalor.android.identity;

public final class StringTrimmer implements BidirectionalMapper {
    /**
     * -1 means no length limit, and plain String.trim is used.
     */
    private final int maxLength;

    /**
     * Construct a BidirectionalMapper that trims the entire passed string.
     */
    public StringTrimmer() {
        maxLength = -1;
    }

    /**
     * Construct a BidirectionalMapper that trims the passed string to at most maxLength characters.
     *
     * Uses the set length to trim below to 'best effort' all 'dirt' from said string
     * by limiting to first, then walking backwards and trimming any whitespace.
     *
     * @param maxLength maximum length
     */
    public StringTrimmer(int maxLength) {
        if (maxLength < 0) {
            throw new IllegalArgumentException("Maximum trim length must be positive");
        }
        this.maxLength = maxLength;
    }

    @Override
    public Object mapForward(Object value) {
        return trimString((String) value);
    }

    @Override
    public Object mapBackward(Object value) {
        // Both directions trim the same way.
        return trimValue((String) value);
    }

    public String trimString(String value) {
        if (value == null) {
            return null;
        }
        if (value.length() == 0) {
            return value;
        }
        if (maxLength != -1) {
            int start = 0;
            // Skips leading chars <= ' ', the same rule as String.trim.
            for (; start < value.length() && value.charAt(start) <= ' '; start++);
            if (start == value.length()) {
                return "";
            }
            // The window starts at the first non-blank char. E.g. "  abcdef" with maxLength 3:
            // start 2, end 4, result "abc".
            int end = (start + (maxLength < value.length() ? maxLength : value.length())) - 1;

            // Clamps the window when leading blanks push it past the end of the string.
            if (end >= value.length()) {
                end = value.length() - 1;
            }

            for (; end >= start && value.charAt(end) <= ' '; end--);
            ++end;

            return value.substring(start, end);
        }

        return value.trim();
    }

    public String trimValue(String value) {
        return trimString(value);
    }
}
