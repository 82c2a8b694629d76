package com.galdalor.android.identity;

import com.zaldedor.mobile.ZaldedorApplication;
import com.zaldedor.mobile.common.BackbaseCustomConfiguration;
import com.zaldedor.mobile.common.utils.FlavorProvider;
import com.galdalor.android.Backbase;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the consent (Usercentrics) configuration: the setting id from the SDK config's
 * custom "usercentricsSettingId", the SDK version by app flavor, and the app's current language
 * as the default language.
 */
public final class ConsentManagerConfigFactory extends Lambda<ConsentManagerConfig> implements Function2<Scope, DefinitionParameters, ConsentManagerConfig> {
    final ZaldedorApplication application;

    public ConsentManagerConfigFactory(ZaldedorApplication application) {
        super(2);
        this.application = application;
    }

    @NotNull
    @Override
    public ConsentManagerConfig invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        String settingId = BackbaseConfigValues.getCustomValue(Backbase.requireInstance(), BackbaseCustomConfiguration.USERCENTRICS_SETTING_ID);
        Function0<String> language = () -> scope.get(AppLocaleManager.class).getLanguageCode();
        return UsercentricsConfigFactory.INSTANCE.buildConfig(settingId, scope.get(FlavorProvider.class).getFlavor(), language);
    }
}
