/*
 * Immutable holder that passes a LanguageUpdateHandler along as a single parameter object; the
 * constructor rejects null, so getUpdateLanguage never returns null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class UpdateLanguageParams {
    @NotNull
    private final LanguageUpdateHandler updateLanguage;

    public UpdateLanguageParams(@NotNull LanguageUpdateHandler updateLanguage) {
        Intrinsics.checkNotNullParameter(updateLanguage, "updateLanguage");
        this.updateLanguage = updateLanguage;
    }

    @NotNull
    public final LanguageUpdateHandler getUpdateLanguage() {
        return this.updateLanguage;
    }
}
