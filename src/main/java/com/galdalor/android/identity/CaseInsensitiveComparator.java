/*
 * Orders Contact objects by name, ignoring case: both names are upper-cased with the US locale and
 * then compared with a plain String comparison.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class CaseInsensitiveComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        String name = ((Contact) t).getName();
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String upperCase = name.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        String name2 = ((Contact) t2).getName();
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String upperCase2 = name2.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(locale)");
        return upperCase.compareTo(upperCase2);
    }
}
