package com.galdalor.android.identity;

import com.galdalor.android.design.phone.PhoneInputView;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class CountrySelectorConfigurator extends LambdaBase implements Function1 {
    final PhoneInputView view;

    public CountrySelectorConfigurator(PhoneInputView view) {
        super(1);
        this.view = view;
    }

    /**
     * Copies the view's current countries, selected code and screen texts into the builder, so
     * each call reflects the view's state at that moment.
     */
    public final void configure(@NotNull CountrySelectorConfig.Builder $this$CountrySelectorConfiguration) {
        Intrinsics.p($this$CountrySelectorConfiguration, "$this$CountrySelectorConfiguration");
        $this$CountrySelectorConfiguration.setCountries(view.getCountries());
        $this$CountrySelectorConfiguration.setSelectedCountry(view.getCountryCode());
        $this$CountrySelectorConfiguration.setAllTitle((new DeferredText.a(view.getCountriesScreenAllCountriesHeader())));
        $this$CountrySelectorConfiguration.setSelectedCountryTitle((new DeferredText.a(view.getCountriesScreenSelectedCountryHeader())));
        $this$CountrySelectorConfiguration.setScreenTitle((new DeferredText.a(view.getCountriesScreenTitle())));
        $this$CountrySelectorConfiguration.setNoResultsTitle((new DeferredText.a(view.getCountryNoFoundedTitle())));
        $this$CountrySelectorConfiguration.setNoResultsMessage((new DeferredText.a(view.getCountryNoFoundedMessage())));
    }

    @Override
    public Object invoke(Object builder) {
        this.configure((CountrySelectorConfig.Builder) builder);
        // The result is always Unit.
        return KotlinUnit.UNIT;
    }
}
