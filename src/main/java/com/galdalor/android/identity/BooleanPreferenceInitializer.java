/*
 * A one-argument function object that sets a UserPreferences2 builder's favorite flag to the
 * boolean captured at construction; invoke casts its argument to that builder, applies the flag
 * and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanPreferenceInitializer extends Lambda implements Function1 {
    final boolean enabled;

    public BooleanPreferenceInitializer(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    public final void applyEnabled(@NotNull UserPreferences2.UserPreferencesBuilder $this$UserPreferences) {
        Intrinsics.checkNotNullParameter($this$UserPreferences, "$this$UserPreferences");
        $this$UserPreferences.setFavorite(this.enabled);
    }

    @Override
    public Object invoke(Object builder) {
        // Any argument that is not a UserPreferencesBuilder makes this cast throw
        // ClassCastException.
        applyEnabled((UserPreferences2.UserPreferencesBuilder) builder);
        return Unit.INSTANCE;
    }
}
