/*
 * Turns language codes, split by LocaleCodeParser's separator, into Locales. It names a code in
 * its own language with a capitalised first letter, and it picks the available code that best fits
 * a target locale, trying an exact language-and-country match before a language-only one.
 */
package com.galdalor.android.identity;

import kotlin.text.CharsKt;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleHelper {
    /**
     * The first part of the split is the language and the second the country, and an empty string
     * stands in for any part that is missing; parts after the second are ignored.
     */
    private Locale parseLocale(String code) {
        List list = LocaleCodeParser.separator().split(code, 0);
        String language = (String) CollectionsKt.getOrNull(list, 0);
        if (language == null) {
            language = "";
        }
        String country = (String) CollectionsKt.getOrNull(list, 1);
        return new Locale(language, country != null ? country : "");
    }

    @NotNull
    public final Locale getDefaultLocale() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        return locale;
    }

    @NotNull
    public final String getDisplayName(@NotNull String isoCode) {
        Intrinsics.checkNotNullParameter(isoCode, "isoCode");
        Locale locale = parseLocale(isoCode);
        String displayName = locale.getDisplayName(locale);
        Intrinsics.checkNotNullExpressionValue(displayName, "locale.getDisplayName(locale)");
        // An empty display name comes back unchanged. Otherwise only a lowercase first character
        // is titlecased, using the code's own locale, and the rest of the name is kept as it is.
        boolean notEmpty = true;
        if (displayName.length() <= 0) {
            notEmpty = false;
        }
        if (notEmpty) {
            StringBuilder sb = new StringBuilder();
            char first = displayName.charAt(0);
            sb.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, locale) : String.valueOf(first));
            String rest = displayName.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            displayName = sb.append(rest).toString();
        }
        return displayName;
    }

    @Nullable
    public final String findMatchingLanguage(@NotNull Locale targetLocale, @NotNull List<String> availableLanguages) {
        Object match;
        Object exact;
        Intrinsics.checkNotNullParameter(targetLocale, "targetLocale");
        Intrinsics.checkNotNullParameter(availableLanguages, "availableLanguages");
        Iterator it = availableLanguages.iterator();
        while (true) {
            match = null;
            if (!it.hasNext()) {
                exact = null;
                break;
            }
            exact = it.next();
            Locale locale = parseLocale((String) exact);
            if (Intrinsics.areEqual(targetLocale.getLanguage(), locale.getLanguage()) && Intrinsics.areEqual(targetLocale.getCountry(), locale.getCountry())) {
                break;
            }
        }
        String str = (String) exact;
        if (str != null) {
            return str;
        }
        Iterator it2 = availableLanguages.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            if (Intrinsics.areEqual(targetLocale.getLanguage(), parseLocale((String) next).getLanguage())) {
                match = next;
                break;
            }
        }
        return (String) match;
    }
}
