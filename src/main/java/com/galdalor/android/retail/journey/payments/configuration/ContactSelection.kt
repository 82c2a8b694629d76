package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.IconResource
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

/**
 * Configuration holder for the Contact Selection step.
 */
@DataApi
class ContactSelection private constructor(
    val title: DeferredText,
    val errorConfiguration: ErrorConfiguration,
    val addContactStep: Step,
    /**
     * The icon to be displayed on the list end when it is reached.
     */
    val listEndReachedIcon: IconResource,
    /**
     * An informative label to be displayed on the list end when it is reached.
     */
    val listEndReachedHint: DeferredText,
    /**
     * Icon for the navigation arrow displayed on the "add contact" action element.
     */
    val addContactNavigationIcon: IconResource,
) : Step {

    /**
     * Set only by build(), the sole caller of the private constructor, so every instance keeps the
     * Builder that made it.
     */
    private var builder: Builder? = null

    /**
     * Builder to create customized instances of [ContactSelection].
     */
    class Builder {

        /**
         * Title as a string resource.
         */
        var title: DeferredText = DeferredText.Resource(R.string.retail_payments_contacts_step_title)

        /**
         * Defaults for the empty-contacts case. Replacing this object drops all four values, not
         * just the one being changed.
         */
        var errorConfiguration: ErrorConfiguration = ErrorConfiguration {
            emptyResultsDrawable = IconResource.Resource(R.drawable.ic_no_contacts)
            emptyResultTitle = DeferredText.Resource(R.string.retail_payments_contacts_step_empty_result_title)
            emptyResultMessage = DeferredText.Resource(R.string.retail_payments_contacts_step_empty_result_subtitle)
            emptyRetryAction = DeferredText.Resource(R.string.retail_payments_contacts_step_empty_result_action)
        }

        /**
         * Nested step built with all AddContact defaults.
         */
        var addContactStep: Step = AddContact {
        }

        /**
         * An informative label to be displayed on the list end when it is reached.
         */
        var listEndReachedHint: DeferredText = DeferredText.Resource(R.string.retail_payments_contacts_step_list_end_message)

        /**
         * The icon to be displayed on the list end when it is reached.
         */
        var listEndReachedIcon: IconResource = IconResource.Resource(R.drawable.backbase_ic_check_circle) {
            // The tint comes from the colorSuccess theme attribute resolved with the lambda's
            // argument, not from a fixed colour, so it follows the active theme.
            setTint(TextColor.AttributeColor(R.attr.colorSuccess).resolveColor(it))
        }

        /**
         * Icon for the navigation arrow displayed on the "add contact" action element.
         */
        var addContactNavigationIcon: IconResource = IconResource.Resource(R.drawable.ic_baseline_add_24) {
            setTint(TextColor.AttributeColor(R.attr.colorTextSupport).resolveColor(it))
        }

        fun setTitle(title: DeferredText): Builder = apply { this.title = title }

        fun setErrorConfiguration(errorConfiguration: ErrorConfiguration): Builder =
            apply { this.errorConfiguration = errorConfiguration }

        fun setAddContactStep(addContactStep: Step): Builder = apply { this.addContactStep = addContactStep }

        fun setListEndReachedHint(listEndReachedHint: DeferredText): Builder =
            apply { this.listEndReachedHint = listEndReachedHint }

        fun setListEndReachedIcon(listEndReachedIcon: IconResource): Builder =
            apply { this.listEndReachedIcon = listEndReachedIcon }

        fun setAddContactNavigationIcon(addContactNavigationIcon: IconResource): Builder =
            apply { this.addContactNavigationIcon = addContactNavigationIcon }

        /**
         * The builder is kept on the result so that buildUpon can check the result came from here.
         */
        fun build(): ContactSelection = ContactSelection(
            title = title,
            errorConfiguration = errorConfiguration,
            addContactStep = addContactStep,
            listEndReachedHint = listEndReachedHint,
            listEndReachedIcon = listEndReachedIcon,
            addContactNavigationIcon = addContactNavigationIcon,
        ).also { it.builder = this }
    }

    /**
     * Returns a new Builder holding this instance's values. Changes to it affect only builds from
     * that Builder, never this instance or a later buildUpon().
     */
    fun buildUpon(): Builder {
        checkBuilderNotNull(builder)
        return Builder().setTitle(title).setErrorConfiguration(errorConfiguration)
            .setAddContactStep(addContactStep).setListEndReachedHint(listEndReachedHint)
            .setListEndReachedIcon(listEndReachedIcon).setAddContactNavigationIcon(addContactNavigationIcon)
    }

    /**
     * Lists all six properties by hand, so a new property must be added here too.
     */
    override fun toString(): String {
        return "ContactSelection(title=$title, errorConfiguration=$errorConfiguration, " +
            "addContactStep=$addContactStep, listEndReachedIcon=$listEndReachedIcon, " +
            "listEndReachedHint=$listEndReachedHint, addContactNavigationIcon=$addContactNavigationIcon)"
    }
}
