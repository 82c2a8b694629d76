/*
 * Takes one snapshot of the locales installed in the JVM when the class is first loaded. It
 * exposes that snapshot twice: as an unmodifiable list in platform order, and as an unmodifiable
 * set for membership checks.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class AvailableLocales {
   private static final List<Locale> locales;
   private static final Set<Locale> localeSet;

   static {
      Locale[] available = Locale.getAvailableLocales();
      List<Locale> list = new ArrayList<>(Arrays.asList(available));
      List<Locale> localeList = Collections.unmodifiableList(list);
      locales = localeList;
      // The set is built from the same copied list, so any duplicate locales collapse and the set
      // can be smaller than the list.
      Set<Locale> tempSet = new HashSet(list);
      tempSet = Collections.unmodifiableSet(tempSet);
      localeSet = tempSet;
   }

   public static List getLocales() {
      return locales;
   }

   public static Set getLocaleSet() {
      return localeSet;
   }
}
