package com.galdalor.android.identity

/**
 * Runs the navigator's options use case and returns its result.
 */
private suspend fun loadSuspendAction(
    navigator: PaymentAuthorizationNavigator
): Any? = navigator.getOptionsUseCase.execute()
