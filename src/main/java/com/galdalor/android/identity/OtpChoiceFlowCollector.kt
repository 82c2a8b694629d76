package com.galdalor.android.identity

/**
 * Every result ends in Completed, emitted only after its navigation event is sent.
 */
internal suspend fun OtpChoiceFlow.collectOtpChoice(otpChoice: OtpChoiceRequest) {
    when(val result = cardsUseCase.execute(otpChoice)) {
        is ChoiceResult.ResultSuccess -> {
            eventChannel.send(OtpChoiceEvent.NavigateToSuccess(build(ReplaceCardConfigurator(result))))
            stateFlow.emit(OtpChoiceState.Completed)
        }
        else -> {
            eventChannel.send(OtpChoiceEvent.NavigateCloseEvent)
            stateFlow.emit(OtpChoiceState.Completed)
        }
    }
}
