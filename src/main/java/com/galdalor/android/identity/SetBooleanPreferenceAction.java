/*
 * Applies a fixed boolean to a UserPreferencesBuilder, so a builder block can set the value chosen
 * when this action was created.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetBooleanPreferenceAction extends Lambda implements Function1 {
    final boolean $enabled;

    public SetBooleanPreferenceAction(boolean enabled) {
        super(1);
        this.$enabled = enabled;
    }

    public final void applyPreference(@NotNull UserPreferences2.UserPreferencesBuilder userPreferencesBuilder) {
        Intrinsics.checkNotNullParameter(userPreferencesBuilder, "$this$UserPreferences");
        // The captured flag is written through setFavorite, and nothing else on the builder is
        // touched.
        userPreferencesBuilder.setFavorite(this.$enabled);
    }

    @Override
    public Object invoke(Object o) {
        applyPreference((UserPreferences2.UserPreferencesBuilder) o);
        return Unit.INSTANCE;
    }
}
