/*
 * One-argument function that builds a banner for the given PredefinedUIFactoryHolder from the
 * captured ActionScope and SettingsRepository, shows it and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class PredefinedUiApplier extends Lambda implements Function1 {
    final ActionScope factory;
    final SettingsRepository config;

    public PredefinedUiApplier(ActionScope actionScope, SettingsRepository settingsRepository) {
        super(1);
        this.factory = actionScope;
        this.config = settingsRepository;
    }

    @Override
    public Object invoke(Object holder) {
        applyFactoryHolder((PredefinedUIFactoryHolder) holder);
        return Unit.INSTANCE;
    }

    public final void applyFactoryHolder(@NotNull PredefinedUIFactoryHolder predefinedUIFactoryHolder) {
        Intrinsics.p(predefinedUIFactoryHolder, "predefinedUIFactoryHolder");
        // Builds and shows the banner in one step. buildBanner gets null and false as its third
        // and fourth arguments, and show gets null.
        ActionScope.buildBanner(this.factory, this.config, null, false, predefinedUIFactoryHolder).show(null);
    }
}
