/*
 * Copies a captured AccountUserPreferences into a PreferenceSource builder field by field. The
 * object is a one-argument function handed to builder-style code, which calls invoke with the
 * builder and gets Unit back.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.AccountUserPreferences;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountUserPreferencesInitializer extends Lambda implements Function1 {
    /**
     * Every copied value is read from this object's getters when configure runs, not when the
     * initializer is built.
     */
    final AccountUserPreferences preferences;

    public AccountUserPreferencesInitializer(AccountUserPreferences preferences) {
        super(1);
        this.preferences = preferences;
    }

    public final void configure(@NotNull PreferenceSource.Builder $this$AccountUserPreferences) {
        // Throws on a null builder before any setter runs.
        Intrinsics.checkNotNullParameter($this$AccountUserPreferences, "$this$AccountUserPreferences");
        $this$AccountUserPreferences.setArrangementId(this.preferences.getArrangementId());
        $this$AccountUserPreferences.setAlias(this.preferences.getAlias());
        $this$AccountUserPreferences.setVisible(this.preferences.getVisible());
        $this$AccountUserPreferences.setFavorite(this.preferences.getFavorite());
        $this$AccountUserPreferences.setAdditions(this.preferences.getAdditions());
    }

    @Override
    public Object invoke(Object o) {
        configure((PreferenceSource.Builder) o);
        return Unit.INSTANCE;
    }
}
