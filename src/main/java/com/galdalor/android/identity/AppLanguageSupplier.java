/*
 * Supplies the two-letter-or-longer language code of the locale that the application's SDK
 * initializer reports as preferred, as a Kotlin no-argument function.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ZaldedorApplication;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppLanguageSupplier extends Lambda<String> implements Function0<String> {
    final ZaldedorApplication application;

    public AppLanguageSupplier(ZaldedorApplication zaldedorApplication) {
        super(0);
        this.application = zaldedorApplication;
    }

    @Override
    @NotNull
    public final String invoke() {
        // The locale is looked up again on every invoke rather than stored, so a later change to
        // the preferred locale shows up on the next call.
        String language = ZaldedorApplication.getSdkInitializer(this.application).getPreferredLocale().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "languageHandler.getAppLanguage().language");
        return language;
    }
}
