/*
 * Static string helpers for building messages. They join values, quote strings, escape percent
 * signs for String.format, and create string arrays, builders and joiners.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class Formatting {
   private Formatting() {
   }

   public static String[] newStringArray(int size) {
      return newArray(size);
   }

   public static SuffixEnsurer newMessageBuilder(String message) {
      return new SuffixEnsurer(message);
   }

   public static String joinValues(Object... values) {
      // Null or empty input returns null, not an empty string.
      if (ArrayChecks.isNullOrEmpty(values)) {
         return null;
      } else {
         // Each value is mapped, and the results are concatenated with no separator. For example,
         // quote passes the quote mark, the text and the quote mark again to get 'text'.
         return Arrays.stream(values).map(new DispatchingFunction(7)).collect(Collectors.joining());
      }
   }

   public static String escapePercent(String source) {
      return source == null ? null : source.replace("%", "%%");
   }

   /**
    * Every % is doubled, then %%n is turned back into %n, so line breaks still work while other
    * percent signs print literally. For example, "50% done%n" becomes "50%% done%n", which formats
    * to "50% done" plus a line separator.
    */
   private static String escapeForFormat(String source) {
      return unescapePercent(escapePercent(source));
   }

   public static String formatMessage(String message, Object... args) {
      // The message is escaped only when there are no arguments. With arguments it is used as the
      // format string unchanged, so literal percent signs must already be doubled.
      return ArrayChecks.isNullOrEmpty(args) ? String.format(escapeForFormat(message)) : String.format(message, args);
   }

   public static boolean isEmptyString(String value) {
      return value == null || value.length() == 0;
   }

   public static TextJoiner fromIterable(Iterable<?> items) {
      // The array generator must produce a String[], or the cast throws ClassCastException.
      String[] strings = (String[]) IterableStreams.stream(items).map(new DispatchingFunction(8)).toArray(new DispatchingIntFunction(4));
      return new TextJoiner(strings);
   }

   public static TextJoiner fromStrings(String... items) {
      return new TextJoiner(items);
   }

   private static String[] newArray(int size) {
      return new String[size];
   }

   /**
    * Only String instances are quoted; other objects, and null, are returned as they are.
    */
   public static Object quoteIfString(Object candidate) {
      return candidate instanceof String ? quote(candidate.toString()) : candidate;
   }

   public static String quote(String string) {
      return string != null ? joinValues("'", string, "'") : null;
   }

   private static String unescapePercent(String source) {
      return source == null ? null : source.replace("%%n", "%n");
   }
}
