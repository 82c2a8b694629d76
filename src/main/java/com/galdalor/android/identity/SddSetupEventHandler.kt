/*
 * Turns an auth input event into a flow: an empty-input error restarts configuration observation
 * for the selected account, completion emits Done, and anything else emits Idle.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.flowOf

suspend fun SddConfigurationRepositoryImpl.handleEvent(setupState: SddConfigurationRepositoryImpl.SddSetupResult, request: SelectedAccount, event: AuthPrompt.AuthInput) = when (event) {
    is EmptyInputError -> {
        // setupState is cast to SddSetupData, so any other setup result throws ClassCastException;
        // the already-enabled flag is false when setupItem is null.
        observeConfiguration(
            event = event.input(),
            configurationItem = (setupState as SddSetupData).setupItem.selectConfigurationItem(ownAccountId = request.ownAccountIdText),
            account = request,
            userHasAlreadyEnabledDD = setupState.setupItem?.termsAndConditionsAccepted == true,
        )
    }

    AuthPrompt.AuthInput.Completed -> {
        flowOf(ActionInvoker.Outcome.Done)
    }

    else -> {
        flowOf(ActionInvoker.Outcome.Idle)
    }
}
