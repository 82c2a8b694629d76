package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * One-argument builder block. It writes the captured flag into the builder's favorite setting and
 * returns Unit.
 */
public final class SetEnabledPreference extends Lambda implements SingleArgBlock {
    final boolean enabled;

    public SetEnabledPreference(boolean z) {
        super(1);
        this.enabled = z;
    }

    @Override
    public Object invoke(Object o) {
        applyEnabled((UserPreferences.UserPreferencesBuilder) o);
        return KotlinUnit.UNIT;
    }

    public final void applyEnabled(@NotNull UserPreferences.UserPreferencesBuilder $this$UserPreferences) {
        Intrinsics.checkNotNullParameter($this$UserPreferences, "$this$UserPreferences");
        $this$UserPreferences.setFavorite(this.enabled);
    }
}
