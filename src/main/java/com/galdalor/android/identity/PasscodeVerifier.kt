package com.galdalor.android.identity

/**
 * Checks the entered PIN against the buffered one and submits the change request when they match.
 */
internal class PasscodeVerifier(
    private val viewModel: CardPinViewModel,
    private val input: CharArray,
    private val card: CardData,
    private val confirmation: CharArray,
) {

    suspend fun verify() {
        // When there is no connection, the state returns to Idle and nothing is submitted.
        if (!viewModel.networkReader.isConnected) {
            viewModel.stateData.postValue(PasscodeState.Idle)
            return
        }
        // On a mismatch the entered PIN is cleared and the buffer is reported with the error
        // state.
        if (!input.contentEquals(viewModel.toCharArray(viewModel.buffer))) {
            viewModel.clearPin()
            viewModel.stateData.postValue(PasscodeState.MismatchedPinCode(viewModel.buffer))
            return
        }
        val configuration = buildChangePinRequest(
            ChangePinRequestConfigurer(
                card = card,
                pin = confirmation,
                verifyPin = input,
                viewModel = viewModel,
            ),
        )

        // Only a success result posts the navigation event. Every other result returns the state
        // to Idle.
        when (val result = viewModel.useCase.execute(configuration)) {
            is ChoiceResult.ResultSuccess -> {
                viewModel.resultData.postValue(
                    ViewEvent(
                        ToSuccessScreen(
                            buildScope(ScopeConfigurer(model = viewModel)),
                        ),
                    ),
                )
            }
            else -> viewModel.stateData.postValue(PasscodeState.Idle)
        }
    }
}
