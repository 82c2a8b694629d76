package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builder block that sets the favorite flag to the value captured at construction. invoke casts
 * its argument and always returns Unit.
 */
public final class UserPreferencesUpdater extends LambdaBase implements SingleArgBlock {
    final /* synthetic */ boolean $enabled;

    public UserPreferencesUpdater(boolean z) {
        super(1);
        this.$enabled = z;
    }

    public final void updateUserPreferences(@NotNull UserPreferences2.UserPreferencesBuilder userPreferencesBuilder) {
        Intrinsics.p(userPreferencesBuilder, "$this$UserPreferences");
        userPreferencesBuilder.setFavorite(this.$enabled);
    }

    @Override
    public Object invoke(Object obj) {
        updateUserPreferences((UserPreferences2.UserPreferencesBuilder) obj);
        return KotlinUnit.UNIT;
    }
}
