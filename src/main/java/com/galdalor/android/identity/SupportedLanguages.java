/*
 * A singleton holding a fixed set of 29 two-letter upper-case language codes. It can look up a
 * code, report the set's size, return the set, or pass each code to a callback.
 */
package com.galdalor.android.identity;

import kotlin.collections.SetsKt;
import java.util.Iterator;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SupportedLanguages {

    @NotNull
    public static final SupportedLanguages INSTANCE = new SupportedLanguages();

    /**
     * The check is an exact, case-sensitive match, so "EN" is supported and "en" is not. Kotlin's
     * setOf keeps the order given here, and forEachLanguage iterates in that order.
     */
    @NotNull
    private static final Set<String> LANGUAGE_CODES =
            SetsKt.setOf(new String[]{"BG", "CA", "CS", "DA", "DE", "EL", "EN", "ES", "ET", "FI", "FR", "HR", "HU", "IT", "JA", "LT", "LV", "MT", "NL", "NO", "PL",
                    "PT", "RO", "RU", "SK", "SL", "SV", "TR", "ZH"});

    private SupportedLanguages() {
    }

    public final void forEachLanguage(@NotNull Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Iterator<String> it = LANGUAGE_CODES.iterator();
        while (it.hasNext()) {
            callback.invoke(it.next());
        }
    }

    @NotNull
    public final Set<String> getLanguageCodes() {
        return LANGUAGE_CODES;
    }

    /**
     * Returns the count, 29, boxed as an Integer.
     */
    @NotNull
    public final Number size() {
        return Integer.valueOf(LANGUAGE_CODES.size());
    }

    public final boolean isLanguageSupported(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return LANGUAGE_CODES.contains(key);
    }
}
