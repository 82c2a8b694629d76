/*
 * Acts as a one-argument Kotlin function that copies the phone input view's country list, selected
 * country code and country-screen texts onto a CountrySelectorConfig.Builder. Callers pass it
 * where a builder-configuring function is expected. invoke casts its argument to the builder, runs
 * configure and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.phone.PhoneInputView;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountrySelectorConfigurator extends Lambda implements Function1 {
    final PhoneInputView view;

    public CountrySelectorConfigurator(PhoneInputView view) {
        // The 1 passed to Lambda is the function's arity, matching the single builder argument
        // that invoke takes.
        super(1);
        this.view = view;
    }

    public final void configure(@NotNull CountrySelectorConfig.Builder $this$CountrySelectorConfiguration) {
        Intrinsics.checkNotNullParameter($this$CountrySelectorConfiguration, "$this$CountrySelectorConfiguration");
        $this$CountrySelectorConfiguration.setCountries(view.getCountries());
        $this$CountrySelectorConfiguration.setSelectedCountry(view.getCountryCode());
        // Each text is read from the view when configure runs and wrapped in
        // DeferredText.Constant, so later changes to the view are not picked up by the selector.
        $this$CountrySelectorConfiguration.setAllTitle((new DeferredText.Constant(view.getCountriesScreenAllCountriesHeader())));
        $this$CountrySelectorConfiguration.setSelectedCountryTitle((new DeferredText.Constant(view.getCountriesScreenSelectedCountryHeader())));
        $this$CountrySelectorConfiguration.setScreenTitle((new DeferredText.Constant(view.getCountriesScreenTitle())));
        $this$CountrySelectorConfiguration.setNoResultsTitle((new DeferredText.Constant(view.getCountryNoFoundedTitle())));
        $this$CountrySelectorConfiguration.setNoResultsMessage((new DeferredText.Constant(view.getCountryNoFoundedMessage())));
    }

    @Override
    public Object invoke(Object builder) {
        // An argument that is not a CountrySelectorConfig.Builder fails here with
        // ClassCastException. A null passes the cast and is then rejected by the null check in
        // configure.
        this.configure((CountrySelectorConfig.Builder) builder);
        return Unit.INSTANCE;
    }
}
