package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The preferred language tags sent by networking and rendering.
 */
public interface AcceptedLanguageProvider {

    @NonNull
    String getAcceptedLanguage();

    boolean setAcceptedLanguage(@Nullable String language);
}
