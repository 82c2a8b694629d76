/*
 * Stateless singleton LocaleTextProvider: given a Locale, it returns a new LocalizedText as
 * DeferredText for the locale selector.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleDeferredTextFactory implements LocaleSelectorConfiguration.LocaleTextProvider {

    @NotNull
    public static final LocaleDeferredTextFactory INSTANCE = new LocaleDeferredTextFactory();

    private LocaleDeferredTextFactory() {}

    @NotNull
    @Override
    public DeferredText createText(@NotNull Locale locale) {
        // A null locale throws here, before any text is built.
        Intrinsics.checkNotNullParameter(locale, "locale");
        return new LocalizedText(locale);
    }
}
