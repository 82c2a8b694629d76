package com.galdalor.android.identity

/**
 * Settings every screen of the card registration journey shares: the journey's background.
 */
class CommonJourneyConfiguration private constructor(
    val background: IconResource
) {
    class Builder {
        var background: IconResource = IconResource.Resource(android.R.color.white)
            private set

        fun setBackground(background: IconResource): Builder {
            this.background = background
            return this
        }

        fun build(): CommonJourneyConfiguration = CommonJourneyConfiguration(background)
    }
}
