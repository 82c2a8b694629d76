/*
 * Fetches a card for an OTP choice, sends a success navigation event with built exit params on
 * ResultSuccess or a close event otherwise, then emits Completed in both branches.
 */
package com.galdalor.android.identity

internal suspend fun ScreenEntryViewModel.collectOtpChoice(otpChoice: OtpChoiceRequest) {
    when(val result = cardsUseCase.fetchCard(otpChoice) as ChoiceResult) {
        is ChoiceResult.ResultSuccess<*> -> {
            eventChannel.send(ExitNavigationEvent.NavigateToSuccess(ReplaceCardSuccessExitParamsBuilders.build(ReplaceCardConfigurator(result))))
            stateFlow.emit(ScreenState7.Completed)
        }
        else -> {
            eventChannel.send(ExitNavigationEvent.NavigateCloseEvent)
            stateFlow.emit(ScreenState7.Completed)
        }
    }
}
