/*
 * Holds the texts and icons for the change-PIN success screen. The constructor is private, so
 * instances come only from the nested Builder. Each Builder field starts at a resource default
 * that callers may overwrite before build() copies them all into the immutable data class.
 */
package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

data class ChangePinSuccessConfiguration private constructor(
    val screenTitle: DeferredText,
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,
    val successIcon: IconResource,
    val titleText: DeferredText,
    val subtitleText: DeferredText,
    val buttonText: DeferredText
) {
    class Builder {
        var screenTitle: DeferredText = DeferredText.Resource(R.string.cardsManagement_changePin_successScreen_labels_screenTitle)
        /**
         * Nullable, so callers can set null to show no navigation icon. The tint lambda runs
         * against a context, so the color follows whichever theme is active where the icon is
         * resolved.
         */
        var navigationIcon: IconResource? = IconResource.Resource(R.drawable.card_management_journey_ic_close, true) { context ->
            // Tint the icon with the theme's default text color
            val typedValue = TypedValue()
            // resolveRefs is true, so resourceId holds the color resource the attribute points to,
            // which getColor then turns into a color for this context.
            context.theme.resolveAttribute(R.attr.colorTextDefault, typedValue, true)
            setTint(ContextCompat.getColor(context, typedValue.resourceId))
        }
        /**
         * Nullable alongside the icon, so both can be cleared together.
         */
        var navigationIconContentDescription: DeferredText? =  DeferredText.Resource(R.string.cardsManagement_changePin_successScreen_navigation_close_contentDescription)
        var successIcon: IconResource = IconResource.Resource(R.drawable.card_management_journey_ic_success_check)
        var titleText: DeferredText = DeferredText.Resource(R.string.cardsManagement_changePin_successScreen_labels_title)
        var subtitleText: DeferredText = DeferredText.Resource(R.string.cardsManagement_changePin_successScreen_labels_subtitle)
        var buttonText: DeferredText = DeferredText.Resource(R.string.cardsManagement_changePin_successScreen_buttons_done)

        /**
         * Reads the fields at call time, so the same Builder can be changed and built again
         * without affecting earlier results.
         */
        fun build() =
            ChangePinSuccessConfiguration(
                screenTitle = screenTitle,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                successIcon = successIcon,
                titleText = titleText,
                subtitleText = subtitleText,
                buttonText = buttonText
                )
    }
}
