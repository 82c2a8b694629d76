package com.galdalor.android.identity

class DashboardLoader(
    private val viewModel: CardBackViewModel
) {

    suspend fun load() {
        // Offline takes the same failure path as a failed call: the card is reset and the current
        // passcode is posted back.
        if (viewModel.networkReader.isConnected().not()) {
            viewModel.resetCard()
            viewModel.state.postValue(CardItem2.FailedToActivateCard(viewModel.currentPasscode()))
            return
        }
        val output = channelFlow(DashboardFlowBlock(viewModel))
        val dataResult = viewModel
            .cardsUseCase
            .choose(output)
        // Any result other than PlacesSuccess counts as a failure.
        if (dataResult is DataResult.PlacesSuccess) {
            viewModel.reloadFrom()
            viewModel.state.postValue(CardItem2.CardReceived(dataResult.value))
        } else {
            viewModel.resetCard()
            viewModel.state.postValue(CardItem2.FailedToActivateCard(viewModel.currentPasscode()))
        }
    }
}
