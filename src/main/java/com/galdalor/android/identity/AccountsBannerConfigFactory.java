/*
 * Koin definition. Koin calls invoke with the scope being resolved, and invoke takes the locale
 * manager from that scope and reads the server URL from the captured Backbase configuration. It
 * then hands both, with the scheme prefix, to AccountsWidgetFactory. The definition parameters are
 * never read.
 */
package com.galdalor.android.identity;

import android.app.Application;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.BBExperienceConfiguration;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single AccountsBannerConfig, built through AccountsWidgetFactory. Banner targets sit under the
 * configured server URL; deep links use the application's package name as their scheme.
 */
public final class AccountsBannerConfigFactory extends Lambda<AccountsBannerConfig> implements Function2<Scope, DefinitionParameters, AccountsBannerConfig> {
    final Application application;
    final Backbase backbase;

    public AccountsBannerConfigFactory(Application application, Backbase backbase) {
        // Arity 2, matching Function2's scope and parameters arguments.
        super(2);
        this.application = application;
        this.backbase = backbase;
    }

    @NotNull
    @Override
    public AccountsBannerConfig invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Read on each invoke rather than in the constructor, so the configuration in effect when
        // Koin resolves the definition is the one used.
        BBExperienceConfiguration experience = this.backbase.getConfiguration().getExperienceConfiguration();
        return AccountsWidgetFactory.instance.createAccountsWidget((AppLocaleManager) scope.get(AppLocaleManager.class),
                experience.getServerURL(), this.application.getPackageName() + "://");
    }
}
