/*
 * Holds a card's front and back images, which can be created only through Builder.
 */
package com.galdalor.android.identity

data class CardImagesResponse private constructor(
    val front: IconResource,
    val back: IconResource
) {
    /**
     * Set both properties before calling build, which throws IllegalArgumentException naming
     * whichever side is still null.
     */
    class Builder() {
        var front: IconResource? = null
        var back: IconResource? = null

        fun build(): CardImagesResponse = CardImagesResponse(
            front = requireNotNull(front) { "CardImageResponse.front cannot be null" },
            back = requireNotNull(back) { "CardImageResponse.back cannot be null" }
        )
    }
}
