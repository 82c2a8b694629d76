package com.galdalor.android.retail.journey.user_context_selector

import com.galdalor.android.retail.journey.koin.KoinScopeViewModel
import com.galdalor.android.retail.journey.user_context_selector.selector.UserContextSelectorViewModel
import foundation.common.base.journey.app.general.JourneyScope
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Class responsible for defining Journey Scope content
 */
internal class UserContextSelectorJourneyScopeImpl : KoinScopeViewModel(module {
    /**
     * Everything here lives in the journey scope, so each journey gets its own dispatcher and view
     * model.
     */
    scope<JourneyScope> {
        // Prefer a dispatcher registered in the root scope, otherwise fall back to the default one
        scoped<IoDispatcherWrapper> {
            // When the root scope has no wrapper, a new one over Dispatchers.IO is made once per
            // scope.
            getKoin().getOrNull<IoDispatcherWrapper>() ?: IoDispatcherWrapper()
        }
        viewModel<UserContextSelectorViewModel> {
            UserContextSelectorViewModel(
                useCase = get(),
                networkDispatcher = get())
        }
    }
}), JourneyScope
