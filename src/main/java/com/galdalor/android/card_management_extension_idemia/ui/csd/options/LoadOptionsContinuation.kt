/*
 * Loads card images for the options screen through the view model's use case, then publishes a
 * content state with the current card and those images.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.options

import com.galdalor.android.identity.CardImageRequestFactory
import com.galdalor.android.identity.CardImageRequestSource

internal class LoadOptionsContinuation(
    private val viewModel: CsdOptionsViewModel,
) {

    suspend operator fun invoke() {
        val cardImages = viewModel.cardImagesUseCase.loadImages(
                CardImageRequestFactory.create(CardImageRequestSource(viewModel))
        ).value
        // If cardItem is null, the images are loaded but the state is left unchanged.
        viewModel.cardItem?.let {
            viewModel.state.value = CsdOptionsViewModel.ViewState.ContentState(card = it, cardImages = cardImages)
        }
    }
}
