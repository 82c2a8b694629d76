package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.locale_selector.select.SelectLocaleScreen;

public final class SelectLocaleTitleProvider extends LambdaBase implements Function0 {
    final SelectLocaleScreen screen;

    @Override
    @org.jetbrains.annotations.NotNull
    public final ParametersHolder invoke() {
        // The locale is read from the screen's configuration on each call and passed as the only
        // injection parameter.
        return NavControllerHandles.parametersOf(SelectLocaleScreen.readConfigurationProvider(this.screen).getConfiguration().getLocale());
    }
    public SelectLocaleTitleProvider(SelectLocaleScreen screen) {
        super(0);
        this.screen = screen;
    }

}
