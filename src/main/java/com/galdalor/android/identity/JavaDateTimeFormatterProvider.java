/*
 * Supplies localized date and time formatters. It takes the pattern of the JDK DateFormat for the
 * given styles and locale and builds a formatter from that pattern. Results, including failures,
 * are cached in a static map shared by every instance and thread.
 */
package com.galdalor.android.identity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.threeten.bp.format.FormatStyle;

public final class JavaDateTimeFormatterProvider extends LocalizedFormatterProvider {

   /**
    * Cache of formatters.
    */
   private static final ConcurrentMap<String, Object> formatterCache = new ConcurrentHashMap<>(16, 0.75f, 2);

   @Override
   public Locale[] getAvailableLocales() {
      return DateFormat.getAvailableLocales();
   }

   @Override
   public LocalizedFormatter getFormatter(FormatStyle dateStyle, FormatStyle timeStyle, Chronology chrono, Locale locale) {
      if (dateStyle == null && timeStyle == null) {
         throw new IllegalArgumentException("Date and Time style must not both be null");
      }
      // build cache key
      String key = chrono.getId() + '|' + locale.toString() + '|' + dateStyle + timeStyle;
      
      // lookup in cache
      Object cached = formatterCache.get(key);
      // The key joins the chronology id, the locale and both styles, with no separator between the
      // styles. For id C, locale en_US, SHORT date and no time, the key is C|en_US|SHORTnull. A
      // cached empty string marks a combination that failed before, so it fails again without a
      // rebuild.
      if (cached != null) {
         if (cached.equals("")) {
            throw new IllegalArgumentException("Unable to convert DateFormat to DateTimeFormatter");
         }
         return (LocalizedFormatter) cached;
      }
      
      // get formatter
      DateFormat df;
      // Two styles give a date-time instance; a single style gives a date instance or a time
      // instance.
      if (dateStyle != null) {
         if (timeStyle != null) {
            df = DateFormat.getDateTimeInstance(styleIndex(dateStyle), styleIndex(timeStyle), locale);
         } else {
            df = DateFormat.getDateInstance(styleIndex(dateStyle), locale);
         }
      } else {
         df = DateFormat.getTimeInstance(styleIndex(timeStyle), locale);
      }
      // Only a SimpleDateFormat exposes a pattern. Any other DateFormat type is remembered as a
      // failure.
      if (df instanceof SimpleDateFormat == false) {
         formatterCache.putIfAbsent(key, "");
         throw new IllegalArgumentException("Unable to convert DateFormat to DateTimeFormatter");
      }
      
      // convert and cache
      String pattern = ((SimpleDateFormat) df).toPattern();
      LocalizedFormatter formatter = new DateTimeFormatters().withPattern(pattern).withLocale(locale);
      // If threads race, putIfAbsent keeps the first formatter stored. The losing thread still
      // returns its own formatter, built from the same pattern and locale.
      formatterCache.putIfAbsent(key, formatter);
      return formatter;
   }

   /**
    * The FormatStyle ordinals FULL, LONG, MEDIUM and SHORT run from 0 to 3, the same values as the
    * DateFormat style constants, so the ordinal passes straight through.
    */
   private int styleIndex(FormatStyle style) {
      return style.ordinal();
   }
}
