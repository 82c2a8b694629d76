/*
 * Wraps a non-empty list of card image request parameters; the Builder collects the list and build
 * throws IllegalStateException if it is still empty.
 */
package com.galdalor.android.identity

class CardImagesRequestParams private constructor(val images: List<CardImageRequestParams>) {

    class Builder {
        var images: List<CardImageRequestParams> = listOf()

        fun build(): CardImagesRequestParams{
            if (images.isEmpty()) {
                throw IllegalStateException("CardImagesRequestParams.imagesRequestParams cannot be empty")
            }
            return CardImagesRequestParams(images)
        }
    }
}
