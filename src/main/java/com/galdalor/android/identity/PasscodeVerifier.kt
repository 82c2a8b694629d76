/*
 * verify posts Idle when networkReader is disabled, and clears the PIN and posts a mismatch when
 * the entry differs from the buffer. Otherwise it builds a change-PIN request, then posts a
 * success-screen result or Idle.
 */
package com.galdalor.android.identity

/**
 * Checks the entered PIN against the buffered one and submits the change request when they match.
 */
internal class PasscodeVerifier(
    private val viewModel: ConfirmPinViewModel,
    private val input: CharArray,
    private val card: CardItem2,
    private val confirmation: CharArray,
) {

    suspend fun verify() {
        if (!viewModel.networkReader.isEnabled) {
            viewModel.stateData.postValue(PasscodeState.Idle)
            return
        }
        // contentEquals compares the entries character by character, so "1234" against "1243"
        // mismatches; buffer is read again after clearPin runs.
        if (!input.contentEquals(viewModel.toCharArray(viewModel.buffer))) {
            viewModel.clearPin()
            viewModel.stateData.postValue(PasscodeState.MismatchedPinCode(viewModel.buffer))
            return
        }
        val configuration = buildChangePinRequest(
            ChangePinRequestConfigurer(card, viewModel, confirmation, input),
        )

        // Any result other than ResultSuccess returns the state to Idle.
        when (val result = viewModel.useCase.execute(configuration)) {
            is ChoiceResult.ResultSuccess<*> -> {
                viewModel.resultData.postValue(
                    ToSuccessScreen(
                        buildScope(ScopeConfigurer(model = viewModel)),
                    ),
                )
            }
            else -> viewModel.stateData.postValue(PasscodeState.Idle)
        }
    }
}
