package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * Confirm PIN screen configurable properties.
 *
 * @property screenTitle the title for the screen. The default value is retrieved from the string resource associated with the key
 * [R.string.cardsManagement_confirmPin_labels_title]
 * @property navigationIcon the icon for the navigation item (back button). The default value is a
 * [IconResource.Attribute] instance, which is the back indicator in
 * [android.R.attr.homeAsUpIndicator], tinted with the [R.attr.colorTextDefault] attribute of the theme.
 * @property navigationIconContentDescription text to describe the navigation icon to assistive technologies.
 * The default value is retrieved from the string resource associated with the key
 * [R.string.cardsManagement_confirmPin_navigation_back_contentDescription]
 * @property message text to display on the screen. The default value is retrieved from the string resource associated with
 * the key [R.string.cardsManagement_confirmPin_labels_message]
 * @property confirmButtonCaption caption for the primary button.
 * The default value is retrieved from the string resource associated with the key
 * [R.string.cardsManagement_confirmPin_buttons_confirmButtonCaption]
 * @property retryButtonCaption caption for the retry button on the error screen. The default value is retrieved from the string resource associated with
 * the key [R.string.cardsManagement_confirmPin_buttons_retryRequestButtonCaption]
 * @property pinCodeDoesNotMatchErrorMessage the message to display when a confirm code does not match the first PIN.
 * The default value is retrieved from the string resource associated with the key
 * [R.string.cardsManagement_confirmPin_errorView_labels_pinCodeDoesNotMatchErrorMessage]
 * @property failedToChangePinErrorMessage the message to display when the request to change the PIN was a failure. The default value is retrieved from the
 * string resource associated with the key [R.string.cardsManagement_confirmPin_errorView_labels_failedToChangePinErrorMessage]
 * @property uiDataMapper the way to map data for the UI State. Check [ConfirmPinUiDataMapper].
 */
class ConfirmPinScreenConfiguration private constructor(
    val screenTitle: DeferredText?,
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,
    val message: DeferredText?,
    val confirmButtonCaption: DeferredText,
    val retryButtonCaption: DeferredText,
    val pinCodeDoesNotMatchErrorMessage: DeferredText,
    val failedToChangePinErrorMessage: DeferredText,
    val uiDataMapper: ConfirmPinUiDataMapper
) {

    /**
     * A builder for [ConfirmPinScreenConfiguration]s.
     *
     * @property screenTitle see [ConfirmPinScreenConfiguration.screenTitle]
     * @property navigationIcon see [ConfirmPinScreenConfiguration.navigationIcon]
     * @property navigationIconContentDescription see [ConfirmPinScreenConfiguration.navigationIconContentDescription]
     * @property message see [ConfirmPinScreenConfiguration.message]
     * @property confirmButtonCaption see [ConfirmPinScreenConfiguration.confirmButtonCaption]
     * @property retryButtonCaption see [ConfirmPinScreenConfiguration.retryButtonCaption]
     * @property pinCodeDoesNotMatchErrorMessage see [ConfirmPinScreenConfiguration.pinCodeDoesNotMatchErrorMessage]
     * @property failedToChangePinErrorMessage see [ConfirmPinScreenConfiguration.failedToChangePinErrorMessage]
     * @property uiDataMapper see [ConfirmPinScreenConfiguration.uiDataMapper]
     * @constructor Create empty Builder
     */
    class Builder {

        /**
         * Default title is a string resource, resolved against a Context only when shown. The
         * built configuration also accepts null here.
         */
        var screenTitle: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_confirmPin_labels_title
        )

        /**
         * Nullable. The default is the theme's home-as-up indicator, and the lambda tints that
         * drawable with the theme's default text color.
         */
        var navigationIcon: IconResource? = IconResource.Attribute(
            android.R.attr.homeAsUpIndicator,
            true
        ) { context ->
            val typedValue = TypedValue()
            // The theme attribute must point at a color resource. With resolveRefs true,
            // resourceId holds that id; a literal color leaves it 0, and getColor then throws.
            context.theme.resolveAttribute(R.attr.colorTextDefault, typedValue, true)
            setTint(ContextCompat.getColor(context, typedValue.resourceId))
        }

        var navigationIconContentDescription: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_confirmPin_navigation_back_contentDescription
        )

        /**
         * Nullable, so the message can be removed from the screen by setting null.
         */
        var message: DeferredText? = DeferredText.Resource(
            R.string.cardsManagement_confirmPin_labels_message
        )

        var confirmButtonCaption: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_confirmPin_buttons_confirmButtonCaption
        )

        var retryButtonCaption: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_confirmPin_buttons_retryRequestButtonCaption
        )

        var pinCodeDoesNotMatchErrorMessage: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_confirmPin_errorView_labels_pinCodeDoesNotMatchErrorMessage
        )

        var failedToChangePinErrorMessage: DeferredText = DeferredText.Resource(
            R.string.cardsManagement_confirmPin_errorView_labels_failedToChangePinErrorMessage
        )

        /**
         * The default mapper has an empty body, so it contributes no mapping of its own.
         */
        var uiDataMapper: ConfirmPinUiDataMapper = ConfirmPinUiDataMapper { }

        /**
         * The build method. It uses the parameters defined in the builder object to build a [ConfirmPinScreenConfiguration] object.
         */
        fun build(): ConfirmPinScreenConfiguration =
            ConfirmPinScreenConfiguration(
                screenTitle,
                navigationIcon,
                navigationIconContentDescription,
                message,
                confirmButtonCaption,
                retryButtonCaption,
                pinCodeDoesNotMatchErrorMessage,
                failedToChangePinErrorMessage,
                uiDataMapper
            )
    }

    /**
     * Value equality over all nine properties. A property added to the constructor must also be
     * added here, in hashCode and in toString, or equal configurations can hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmPinScreenConfiguration) return false

        // Equality of DeferredText and IconResource values depends on their own equals
        // implementations.
        if (screenTitle != other.screenTitle) return false
        if (navigationIcon != other.navigationIcon) return false
        if (navigationIconContentDescription != other.navigationIconContentDescription) return false
        if (message != other.message) return false
        if (confirmButtonCaption != other.confirmButtonCaption) return false
        if (retryButtonCaption != other.retryButtonCaption) return false
        if (pinCodeDoesNotMatchErrorMessage != other.pinCodeDoesNotMatchErrorMessage) return false
        if (failedToChangePinErrorMessage != other.failedToChangePinErrorMessage) return false
        if (uiDataMapper != other.uiDataMapper) return false

        return true
    }

    /**
     * The hash covers the same properties as equals, combined in constructor order. For example,
     * two fields hashing to 2 and 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        // Nullable properties contribute 0 when absent. The last four are non-null and are hashed
        // directly.
        var result = screenTitle?.hashCode() ?: 0
        result = 31 * result + (navigationIcon?.hashCode() ?: 0)
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + confirmButtonCaption.hashCode()
        result = 31 * result + retryButtonCaption.hashCode()
        result = 31 * result + pinCodeDoesNotMatchErrorMessage.hashCode()
        result = 31 * result + failedToChangePinErrorMessage.hashCode()
        result = 31 * result + uiDataMapper.hashCode()
        return result
    }

    /**
     * Every property is listed, so the output is only as readable as each value's own toString.
     */
    override fun toString(): String {
        return "ConfirmPinScreenConfiguration(screenTitle=$screenTitle, " +
            "navigationIcon=$navigationIcon, " +
            "navigationIconContentDescription=$navigationIconContentDescription, " +
            "message=$message, " +
            "confirmButtonCaption=$confirmButtonCaption, " +
            "retryButtonCaption=$retryButtonCaption, " +
            "pinCodeDoesNotMatchErrorMessage=$pinCodeDoesNotMatchErrorMessage, " +
            "failedToChangePinErrorMessage=$failedToChangePinErrorMessage, " +
            "uiDataMapper=$uiDataMapper" +
            ")"
    }
}
