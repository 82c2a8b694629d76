package com.galdalor.android.identity

/**
 * The card details view model's images request on the journey's [CardImagesUseCase] (its fifth argument in
 * CardDetailsViewModelFactory): the images of all [cards] in one [size].
 */
class LoadImagesParams(val size: CardSize, val cards: List<CardItem2>) {
    class Builder {
        var size: CardSize? = null
        var cards: List<CardItem2> = emptyList()

        fun build(): LoadImagesParams = LoadImagesParams(requireNotNull(size) { "size must be set" }, cards)
    }
}

fun loadImagesParams(block: LoadImagesParams.Builder.() -> Unit): LoadImagesParams =
    LoadImagesParams.Builder().apply(block).build()

/** The outcome of loading the images of a list of cards. */
sealed class LoadImagesResult

/** Every card's images loaded. */
object ImagesSuccess : LoadImagesResult()

/** Some card's images could not be loaded. */
object ImagesFailure : LoadImagesResult()

/** A use case is there, so images can be loaded. */
fun CardImagesUseCase.isAvailable(): Boolean = true

/** Each card's images (both sides) through [CardImagesUseCase.loadData]. */
suspend fun CardImagesUseCase.loadImages(params: LoadImagesParams): LoadImagesResult {
    val loaded = params.cards.all { card ->
        runCatching {
            loadData(CardImageRequestParams.Builder().apply {
                size = params.size
                this.card = card
            }.build())
        }.isSuccess
    }
    return if (loaded) ImagesSuccess else ImagesFailure
}
