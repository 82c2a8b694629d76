/*
 * Contract for a mutable character buffer used while parsing and readable as a CharSequence. It
 * offers appends of single chars, arrays, ranges, strings, objects and repeats, deletion and
 * truncation, searches by character or sequence, and delimiter-aware reads through DelimiterPair.
 */
package com.galdalor.android.identity;

public interface ParseState extends CharSequence {

    void setPair(char c1, char c2);

    void setDelimiters(char start, char end);

    void pushChar(char c);

    void replaceChar(char existing, char c);

    void setLastChar(char c);

    void clearBuffer();

    boolean isEmpty();

    /**
     * length is redeclared here, so it belongs both to this contract and to CharSequence.
     */
    @Override
    int length();

    char[] getBuffer();

    String substring(int start, int end);

    void deleteRange(int start, int end);

    void setLength(int len);

    void truncate(int newLength);

    void setCursor(int c);

    char[] toCharArray();

    int getCapacity();

    void markStart();

    void setContents(char[] c);

    /**
     * matchCharacter, matchSequence and readChar each return a char and take the delimiter pair
     * and start and end characters per call rather than from setDelimiters.
     */
    char matchCharacter(char c, DelimiterPair pair, char startChar, char endChar);

    char matchSequence(char c, DelimiterPair pair, char startChar, char endChar, char whitespaceChar);

    char readChar(char endChar, DelimiterPair pair, char beginningChar);

    int scanChars(char[] b, int pos);

    int readInto(char[] b, int pos);

    int lastIndexOfChar(char c, int from);

    int indexOfChar(char c);

    int indexOfSequence(CharSequence cs, int fromIndex);

    void append(char c);

    void appendChars(char[] c);

    void appendCharRange(char[] chars, int offset, int count);

    void appendString(String s);

    void appendRepeated(char c, int numberOfTimes);

    void appendObject(Object o);

    void appendSubstring(String s, int start, int end);

    void reset();

    void fillCodePoints(int[] codePoints);

    String getText();
}
