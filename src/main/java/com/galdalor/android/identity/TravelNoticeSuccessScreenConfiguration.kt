/*
 * Holds the texts and icons of the travel-notice success screen, built through a Builder whose
 * fields default to card-management resources. Texts are DeferredText and icons are IconResource,
 * so they are resolved against a context later rather than at build time. The navigation icon and
 * its content description are nullable, so callers can set them to null, while the success icon
 * and all texts are required. The Builder's fields are public vars that callers overwrite before
 * calling build.
 */
package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

data class TravelNoticeSuccessScreenConfiguration private constructor(
    val screenTitle: DeferredText,
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,
    val successIcon: IconResource,
    val titleText: DeferredText,
    val subtitleText: DeferredText,
    val buttonText: DeferredText,
) {

    class Builder {
        var screenTitle: DeferredText = DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeSuccessScreen_labels_screenTitle)
        var navigationIcon: IconResource? = IconResource.Resource(
            resId = R.drawable.card_management_journey_ic_close,
            mutate = true,
        ) { context ->
            /* Default tint configuration */
            val value = TypedValue()
            // Resolves the theme's colorTextDefault attribute to a colour resource id (resolveRefs
            // is true), then tints the close icon with that colour, so the icon follows the active
            // theme.
            context.theme.resolveAttribute(R.attr.colorTextDefault, value, true)
            setTint(ContextCompat.getColor(context, value.resourceId))
        }
        var navigationIconContentDescription: DeferredText? = DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeSuccessScreen_navigation_close_contentDescription)
        var successIcon: IconResource = IconResource.Resource(
            resId = R.drawable.card_management_journey_ic_success_check,
        )
        var titleText: DeferredText = DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeSuccessScreen_labels_title)
        var subtitleText: DeferredText = DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeSuccessScreen_labels_subtitle)
        var buttonText: DeferredText = DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeSuccessScreen_buttons_done)

    /**
     * build copies the current field values, so later changes to the Builder do not affect an
     * instance that has already been built.
     */
    fun build() = TravelNoticeSuccessScreenConfiguration(
        screenTitle = screenTitle,
        navigationIcon = navigationIcon,
        navigationIconContentDescription = navigationIconContentDescription,
        successIcon = successIcon,
        titleText = titleText,
        subtitleText = subtitleText,
        buttonText = buttonText,
    )
}
}
