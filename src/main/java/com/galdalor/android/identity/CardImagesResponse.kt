package com.galdalor.android.identity

data class CardImagesResponse private constructor(
    val front: DrawableProvider,
    val back: DrawableProvider
) {
    class Builder() {
        var front: DrawableProvider? = null
        var back: DrawableProvider? = null

        /**
         * Fails with IllegalArgumentException naming the missing side when front or back was never
         * set.
         */
        fun build(): CardImagesResponse = CardImagesResponse(
            front = requireNotNull(front) { "CardImageResponse.front cannot be null" },
            back = requireNotNull(back) { "CardImageResponse.back cannot be null" }
        )
    }
}
