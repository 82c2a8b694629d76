package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Captures the flag at construction and applies it to whichever builder it receives; any other
 * argument type throws ClassCastException.
 */
public final class UserPreferencesSetter extends LambdaBase implements SingleArgBlock {
    final boolean $isFavorite;

    public UserPreferencesSetter(boolean z) {
        super(1);
        this.$isFavorite = z;
    }

    public final void configure(@NotNull UserPreferences.Builder userPreferencesBuilder) {
        KotlinChecks.checkNotNullParameter(userPreferencesBuilder, "$this$UserPreferences");
        userPreferencesBuilder.setFavorite(this.$isFavorite);
    }

    @Override
    public Object invoke(Object obj) {
        configure((UserPreferences.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
