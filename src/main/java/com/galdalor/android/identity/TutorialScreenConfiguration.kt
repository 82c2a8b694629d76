package com.galdalor.android.identity

import android.graphics.Color
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredText

/**
 * Class-based configuration used to provide user interface settings and update string-based assets of the tutorial screen.
 *
 * @property title resource used for the screen's title.
 * @property closeIcon resource used for the close item. Default value tints the close icon white.
 * @property subtitle of the tutorial screen.
 * @property firstItemConfiguration of the first tutorial item. Default icon is sunrise.
 * @property secondItemConfiguration of the second tutorial item. Default icon is goal.
 * @property thirdItemConfiguration of the third tutorial item. Default icon is piggy bank.
 * @property nextActionTitle of the next button.
 */
class TutorialScreenConfiguration private constructor(
    val title: DeferredText,
    val closeIcon: IconResource,
    val subtitle: DeferredText,
    val firstItemConfiguration: TutorialScreenItemConfiguration,
    val secondItemConfiguration: TutorialScreenItemConfiguration,
    val thirdItemConfiguration: TutorialScreenItemConfiguration,
    val nextActionTitle: DeferredText
) {

    /**
     * Two configurations are equal when all seven properties are equal; keep this list in step
     * with hashCode so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TutorialScreenConfiguration) return false
        return title == other.title &&
            closeIcon == other.closeIcon &&
            subtitle == other.subtitle &&
            firstItemConfiguration == other.firstItemConfiguration &&
            secondItemConfiguration == other.secondItemConfiguration &&
            thirdItemConfiguration == other.thirdItemConfiguration &&
            nextActionTitle == other.nextActionTitle
    }

    /**
     * Folds the same seven properties in declaration order with multiplier 31; adding a property
     * means adding it here and in equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + closeIcon.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + firstItemConfiguration.hashCode()
        result = 31 * result + secondItemConfiguration.hashCode()
        result = 31 * result + thirdItemConfiguration.hashCode()
        result = 31 * result + nextActionTitle.hashCode()
        return result
    }

    override fun toString(): String =
        "TutorialScreenConfiguration(title=$title, closeIcon=$closeIcon, subtitle=$subtitle, " +
            "firstItemConfiguration=$firstItemConfiguration, secondItemConfiguration=$secondItemConfiguration, " +
            "thirdItemConfiguration=$thirdItemConfiguration, nextActionTitle=$nextActionTitle)"

    /**
     * This Builder can be used to change string-based assets of the screen.
     *
     * @property title resource used for the screen's title.
     * @property closeIcon resource used for the close item. Default value tints the close icon white.
     * @property subtitle of the tutorial screen.
     * @property firstItemConfiguration of the first tutorial item. Default icon is sunrise.
     * @property secondItemConfiguration of the second tutorial item. Default icon is goal.
     * @property thirdItemConfiguration of the third tutorial item. Default icon is piggy bank.
     * @property nextActionTitle of the next button.
     */
    class Builder {

        /**
         * Each default here is used unless the caller assigns another value before build().
         */
        var title: DeferredText = DeferredText.Resource(R.string.pockets_tutorial_labels_title)

        /**
         * The default close icon is tinted white through its transformations; a replacement icon gets
         * no tint unless it sets one.
         */
        var closeIcon: IconResource = IconResource.Resource(resId = R.drawable.backbase_ic_close,
            transformations = {
                setTint(Color.WHITE)
            }
        )

        var subtitle: DeferredText = DeferredText.Resource(R.string.pockets_tutorial_labels_subtitle)

        /**
         * The three items are held as builders rather than built items, so a caller can change one
         * field, such as the title, and keep the default icon and subtitle. Each is built only
         * when build() runs, so later changes to a builder do not reach an already built
         * configuration.
         */
        var firstItemConfiguration: TutorialScreenItemConfiguration.TutorialScreenItemConfigurationBuilder =
            TutorialScreenItemConfiguration.TutorialScreenItemConfigurationBuilder().apply {
                icon = IconResource.Resource(R.drawable.backbase_pockets_journey_img_sunrise)
                title = DeferredText.Resource(R.string.pockets_tutorial_labels_firstItem_title)
                subtitle = DeferredText.Resource(R.string.pockets_tutorial_labels_firstItem_subtitle)
            }

        var secondItemConfiguration: TutorialScreenItemConfiguration.TutorialScreenItemConfigurationBuilder =
            TutorialScreenItemConfiguration.TutorialScreenItemConfigurationBuilder().apply {
                icon = IconResource.Resource(R.drawable.backbase_pockets_journey_img_goal)
                title = DeferredText.Resource(R.string.pockets_tutorial_labels_secondItem_title)
                subtitle = DeferredText.Resource(R.string.pockets_tutorial_labels_secondItem_subtitle)
            }

        var thirdItemConfiguration: TutorialScreenItemConfiguration.TutorialScreenItemConfigurationBuilder =
            TutorialScreenItemConfiguration.TutorialScreenItemConfigurationBuilder().apply {
                icon = IconResource.Resource(R.drawable.backbase_pockets_journey_img_piggy_bank)
                title = DeferredText.Resource(R.string.pockets_tutorial_labels_thirdItem_title)
                subtitle = DeferredText.Resource(R.string.pockets_tutorial_labels_thirdItem_subtitle)
            }

        var nextActionTitle: DeferredText = DeferredText.Resource(R.string.pockets_tutorial_buttons_nextAction)

        /**
         * Build a [TutorialScreenConfiguration] instance using this [Builder].
         *
         * @return the [TutorialScreenConfiguration] instance to configure user interface settings and update string-based assets of the tutorial screen.
         */
        fun build(): TutorialScreenConfiguration = TutorialScreenConfiguration(
            title = title,
            closeIcon = closeIcon,
            subtitle = subtitle,
            firstItemConfiguration = firstItemConfiguration.build(),
            secondItemConfiguration = secondItemConfiguration.build(),
            thirdItemConfiguration = thirdItemConfiguration.build(),
            nextActionTitle = nextActionTitle
        )
    }
}

/**
 * Builds a [TutorialScreenConfiguration] with the [TutorialScreenConfiguration.Builder] DSL.
 */
fun TutorialScreenConfiguration(initializer: TutorialScreenConfiguration.Builder.() -> Unit): TutorialScreenConfiguration = TutorialScreenConfiguration.Builder().apply(initializer).build()
