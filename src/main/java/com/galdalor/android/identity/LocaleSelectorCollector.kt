package com.galdalor.android.identity

import com.galdalor.android.retail.journey.locale_selector.LocaleSelectorCardView
import com.galdalor.android.retail.journey.locale_selector.select.SelectLocaleScreen

/**
 * Collects the locales of the screen's view model and passes every new value to the given [LocaleSelectorCardView].
 */
internal suspend fun SelectLocaleScreen.collectLocales(view: LocaleSelectorCardView) = viewModel.locales.collect { newLocales -> view.updateUiState(newLocales) }
