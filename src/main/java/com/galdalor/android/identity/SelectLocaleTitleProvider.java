/*
 * Builds Koin DefinitionParameters holding the locale from a SelectLocaleScreen's configuration,
 * read again on each invoke.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.locale_selector.select.SelectLocaleScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectLocaleTitleProvider extends Lambda implements Function0 {
    final SelectLocaleScreen screen;

    @Override
    @org.jetbrains.annotations.NotNull
    public final DefinitionParameters invoke() {
        // Goes from the screen to its configuration provider, then to the configuration, then to
        // the locale; the parameters hold that one value.
        return DefinitionParametersKt.parametersOf(SelectLocaleScreen.readConfigurationProvider(this.screen).getConfiguration().getLocale());
    }
    public SelectLocaleTitleProvider(SelectLocaleScreen screen) {
        super(0);
        this.screen = screen;
    }

}
