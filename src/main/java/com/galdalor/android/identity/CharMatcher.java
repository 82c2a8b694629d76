/*
 * Factory for character matchers that scan char buffers. Constant matchers are created once as
 * static fields and shared by every caller, while anyOf, is and sequence build a new matcher on
 * each call. Subclasses supply indexInRange, and indexIn searches a whole buffer through it.
 */
package com.galdalor.android.identity;

public abstract class CharMatcher {
   private static final CharMatcher ANY_CHAR = new WhitespaceCharMatcher();
   private static final CharMatcher COMMA = new CharEqualsMatcher(',');
   private static final CharMatcher DOUBLE_QUOTE = new CharEqualsMatcher('"');
   private static final CharMatcher NONE = new NoOpEncoder2();
   private static final CharMatcher SINGLE_OR_DOUBLE_QUOTE = new CharSetMatcher("'\"".toCharArray());
   private static final CharMatcher SINGLE_QUOTE = new CharEqualsMatcher('\'');
   private static final CharMatcher SPACE = new CharEqualsMatcher(' ');
   private static final CharMatcher TAB = new CharEqualsMatcher('\t');
   private static final CharMatcher WHITESPACE = new CharSetMatcher(" \t\n\r\f".toCharArray());

   public static CharMatcher anyChar() {
      return ANY_CHAR;
   }

   public static CharMatcher anyOf(String chars) {
      // Empty input yields the shared NONE matcher rather than a new object.
      if (StringUtils3.isEmpty(chars)) {
         return NONE;
      } else {
         // A single character gets the one-char matcher, e.g. "," gives CharEqualsMatcher(','); a
         // longer string such as "ab" gets a CharSetMatcher over its chars.
         return (CharMatcher)(chars.length() == 1 ? new CharEqualsMatcher(chars.charAt(0)) : new CharSetMatcher(chars.toCharArray()));
      }
   }

   public static CharMatcher anyOf(char... chars) {
      // A null or zero-length array falls through to NONE instead of building an empty set
      // matcher.
      if (chars != null && chars.length != 0) {
         return (CharMatcher)(chars.length == 1 ? new CharEqualsMatcher(chars[0]) : new CharSetMatcher(chars));
      } else {
         return NONE;
      }
   }

   public static CharMatcher comma() {
      return COMMA;
   }

   public static CharMatcher doubleQuote() {
      return DOUBLE_QUOTE;
   }

   public static CharMatcher is(char ch) {
      return new CharEqualsMatcher(ch);
   }

   public static CharMatcher none() {
      return NONE;
   }

   public static CharMatcher sequence(String text) {
      // Empty text returns NONE; otherwise the whole string is kept as one SequenceMatcher, unlike
      // anyOf, which splits it into separate chars.
      return (CharMatcher)(StringUtils3.isEmpty(text) ? NONE : new SequenceMatcher(text));
   }

   public static CharMatcher singleOrDoubleQuote() {
      return SINGLE_OR_DOUBLE_QUOTE;
   }

   public static CharMatcher singleQuote() {
      return SINGLE_QUOTE;
   }

   public static CharMatcher space() {
      return SPACE;
   }

   public static CharMatcher tab() {
      return TAB;
   }

   public static CharMatcher whitespace() {
      return WHITESPACE;
   }

   public int indexIn(char[] buffer, int position) {
      // The range is fixed at 0 to buffer.length, so the whole buffer is searchable, and a null
      // buffer throws NullPointerException here.
      return this.indexInRange(buffer, position, 0, buffer.length);
   }

   public abstract int indexInRange(char[] buffer, int position, int bufferStart, int bufferEnd);
}
