/*
 * Stores one accepted-language tag and reports the default locale's language until a valid tag has
 * been set.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class AcceptedLanguageStore implements AcceptedLanguageProvider {

    private String acceptedLanguage;

    @NonNull
    @Override
    public String getAcceptedLanguage() {
        return acceptedLanguage == null ? Locale.getDefault().getLanguage() : acceptedLanguage;
    }

    @Override
    public boolean setAcceptedLanguage(@Nullable String acceptedLanguage) {
        var validLanguageRegex = "^[a-z]{2}(?:-[A-Z]{2})?$";
        // Only tags shaped like "en" or "en-US" pass; null, "EN" or "en_us" return false and leave
        // the stored tag unchanged.
        if (acceptedLanguage != null && acceptedLanguage.matches(validLanguageRegex)) {
            this.acceptedLanguage = acceptedLanguage;
            return true;
        }
        return false;
    }
}
