/*
 * Sets the favorite flag on a user preferences builder to the boolean captured at construction;
 * invoke adapts this to a one-argument function and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferenceBooleanUpdater extends Lambda implements Function1 {

    final boolean enabled;

    public PreferenceBooleanUpdater(boolean $enabled) {
        super(1);
        this.enabled = $enabled;
    }

    public final void applyPreferences(@NotNull UserPreferences2.UserPreferencesBuilder $this$UserPreferences) {
        Intrinsics.checkNotNullParameter($this$UserPreferences, "$this$UserPreferences");
        // The captured value is final, so one instance sets favorite to the same state on every
        // call.
        $this$UserPreferences.setFavorite(this.enabled);
    }

    @Override
    public Object invoke(Object p1) {
        this.applyPreferences(
                (UserPreferences2.UserPreferencesBuilder) p1
        );
        return Unit.INSTANCE;
    }
}
