/*
 * Describes one option a user can pick as the reason for replacing a card: an icon, a title, a
 * subtitle and a reason string. A nested mutable builder collects the four values. Its companion
 * factories return builders already filled in for damaged, lost and stolen cards. A caller may
 * change any field on a returned builder before calling build, which produces the immutable item.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * The displayed title and subtitle are kept apart from replaceCardReason, a plain string that the
 * factories set to "Damaged", "Lost" or "Stolen".
 */
data class ReplaceCardReasonItem(
    val icon: IconResource,
    val title: DeferredText,
    val subtitle: DeferredText,
    val replaceCardReason: String
) {
    class Builder {
        companion object {
            /**
             * Each call creates a new Builder, so editing one returned builder never affects
             * another.
             */
            fun forDamagedCard(): Builder {
                return Builder().apply {
                    icon = IconResource.Resource(R.drawable.card_management_journey_ic_damaged_card)
                    title = DeferredText.Resource(R.string.cardsManagement_replacecard_damagedcard_labels_title)
                    subtitle = DeferredText.Resource(R.string.cardsManagement_replacecard_damagedcard_labels_subtitle)
                    replaceCardReason = "Damaged"
                }
            }
            fun forLostCard(): Builder {
                return Builder().apply {
                    icon = IconResource.Resource(R.drawable.card_management_journey_ic_lost_card)
                    title = DeferredText.Resource(R.string.cardsManagement_replacecard_lostcard_labels_title)
                    subtitle = DeferredText.Resource(R.string.cardsManagement_replacecard_lostcard_labels_subtitle)
                    replaceCardReason = "Lost"
                }
            }

            fun forStolenCard(): Builder {
                return Builder().apply {
                    icon = IconResource.Resource(R.drawable.card_management_journey_ic_stolen_card)
                    title =
                        DeferredText.Resource(R.string.cardsManagement_replacecard_stolencard_labels_title)
                    subtitle =
                        DeferredText.Resource(R.string.cardsManagement_replacecard_stolencard_labels_subtitle)
                    replaceCardReason = "Stolen"
                }
            }
        }

        /**
         * All four fields start null, so a plain Builder() needs every field set before build.
         */
        var icon: IconResource? = null
        var title: DeferredText? = null
        var subtitle: DeferredText? = null
        var replaceCardReason: String? = null

        // Throws IllegalStateException if any value has not been set.
        fun build(): ReplaceCardReasonItem {
            // checkNotNull runs in argument order, so the first unset field is the one that causes
            // the failure.
            return ReplaceCardReasonItem(
                checkNotNull(icon),
                checkNotNull(title),
                checkNotNull(subtitle),
                checkNotNull(replaceCardReason)
            )
        }
    }
}
