package com.galdalor.android.retail.journey.locale_selector

import com.galdalor.android.identity.LocaleSelectorConfiguration
import com.galdalor.android.identity.LocaleSelectorQualifiers
import com.galdalor.android.identity.LocaleSelectorViewModel
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.retail.journey.locale_selector.persistent.PersistentLocaleSelectorUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * What the locale selector journey's screens look up in Koin beside the host's parts: the view model that the change
 * and the select screens share (under [LocaleSelectorQualifiers.viewModelQualifier]), over the host's
 * [LocaleSelectorConfiguration] and the app's locale use case ([PersistentLocaleSelectorUseCase]), tracked by the
 * app's tracker where it has one. The app that shows the journey gives the configuration and the journey's ways out
 * (the change screen's Navigator3 under the same qualifier, the select screen's SelectLocaleNavigator), and loads it.
 */
fun localeSelectorJourneyModule(): Module = module(override = true) {
    viewModel(LocaleSelectorQualifiers.viewModelQualifier()) {
        val configuration = get<LocaleSelectorConfiguration>()
        LocaleSelectorViewModel(
            getOrNull<PayloadSerializer>(),
            configuration.changeLocaleScreen.observabilityConfiguration,
            configuration,
            get<PersistentLocaleSelectorUseCase>(),
        )
    }
}
