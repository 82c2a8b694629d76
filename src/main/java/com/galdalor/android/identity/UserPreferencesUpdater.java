/*
 * One-argument function that sets a UserPreferences builder's favorite flag to the enabled value
 * captured at construction, then returns Unit. One instance always applies the same value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserPreferencesUpdater extends Lambda implements Function1 {
    final /* synthetic */ boolean $enabled;

    public UserPreferencesUpdater(boolean enabled) {
        super(1);
        this.$enabled = enabled;
    }

    public final void updateUserPreferences(@NotNull UserPreferences2.UserPreferencesBuilder userPreferencesBuilder) {
        Intrinsics.checkNotNullParameter(userPreferencesBuilder, "$this$UserPreferences");
        // setFavorite is the only setter called here.
        userPreferencesBuilder.setFavorite(this.$enabled);
    }

    @Override
    public Object invoke(Object obj) {
        updateUserPreferences((UserPreferences2.UserPreferencesBuilder) obj);
        return Unit.INSTANCE;
    }
}
