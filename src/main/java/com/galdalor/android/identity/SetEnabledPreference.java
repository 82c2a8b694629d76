/*
 * Configures a user-preferences builder as a one-argument function: invoke casts its argument to
 * UserPreferences2.UserPreferencesBuilder, sets the favorite flag to the captured boolean, and
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetEnabledPreference extends Lambda implements Function1 {
    final boolean enabled;

    public SetEnabledPreference(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object o) {
        applyEnabled((UserPreferences2.UserPreferencesBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * A builder of another type fails the cast in invoke before reaching here.
     */
    public final void applyEnabled(@NotNull UserPreferences2.UserPreferencesBuilder $this$UserPreferences) {
        Intrinsics.checkNotNullParameter($this$UserPreferences, "$this$UserPreferences");
        $this$UserPreferences.setFavorite(this.enabled);
    }
}
