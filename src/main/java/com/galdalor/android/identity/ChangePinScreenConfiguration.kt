package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * @param screenTitle Sets screen title.
 * @param navigationIcon Sets icon in the top app bar.
 * @param navigationIconContentDescription Sets content description for the navigation icon.
 * @param message Sets the first text representing what the user should do.
 * @param description Sets the secondary text providing additional information on how the user should change the PIN code.
 * @param uiDataMapper Used to style and layout the contents of the change PIN screen.
 */
class ChangePinScreenConfiguration private constructor(
    val screenTitle: DeferredText?,
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,
    val message: DeferredText?,
    val description: DeferredText?,
    val uiDataMapper: ChangePinUiDataMapper
) {

    /**
     * Equality covers all six properties, so two separately built configurations with the same
     * values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePinScreenConfiguration) return false
        return screenTitle == other.screenTitle &&
            navigationIcon == other.navigationIcon &&
            navigationIconContentDescription == other.navigationIconContentDescription &&
            message == other.message &&
            description == other.description &&
            uiDataMapper == other.uiDataMapper
    }

    /**
     * Must hash the same fields equals compares. Null properties add 0, and each step multiplies
     * the running value by 31 before adding the next field.
     */
    override fun hashCode(): Int {
        var result = screenTitle?.hashCode() ?: 0
        result = 31 * result + (navigationIcon?.hashCode() ?: 0)
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + uiDataMapper.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChangePinScreenConfiguration(screenTitle=$screenTitle, navigationIcon=$navigationIcon, " +
            "navigationIconContentDescription=$navigationIconContentDescription, message=$message, " +
            "description=$description, uiDataMapper=$uiDataMapper)"
    }

    /**
     * Starts from the default texts, close icon and mapper. Each build() call copies the current
     * values into a new configuration, so changing the builder afterwards leaves earlier results
     * unchanged.
     */
    class Builder {

        var screenTitle: DeferredText = DeferredText.Resource(R.string.cardsManagement_changePin_labels_title)

        // Tints the close icon with the theme's default text color.
        var navigationIcon: IconResource? =
            IconResource.Resource(R.drawable.card_management_journey_ic_close, true) { context: Context ->
                val typedValue = TypedValue()
                // The true flag follows references, so resourceId names the color resource that
                // getColor reads.
                context.theme.resolveAttribute(R.attr.colorTextDefault, typedValue, true)
                (this as Drawable).setTint(ContextCompat.getColor(context, typedValue.resourceId))
            }

        /**
         * Non-null here, although the configuration type accepts null.
         */
        var navigationIconContentDescription: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_changePin_navigation_back_contentDescription)

        /**
         * Nullable, unlike screenTitle, so callers may clear it.
         */
        var message: DeferredText? = DeferredText.Resource(R.string.cardsManagement_changePin_labels_message)

        var description: DeferredText? = DeferredText.Resource(R.string.cardsManagement_changePin_labels_description)

        /**
         * The empty block keeps the mapper's own defaults.
         */
        var uiDataMapper: ChangePinUiDataMapper = ChangePinUiDataMapper { }

        fun build(): ChangePinScreenConfiguration {
            return ChangePinScreenConfiguration(
                screenTitle,
                navigationIcon,
                navigationIconContentDescription,
                message,
                description,
                uiDataMapper
            )
        }
    }
}
