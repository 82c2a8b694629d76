package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.IconResource
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration class to apply individual styling to all possible UI elements related to error handling of the payment
 * journey screens.
 *
 * @property errorTitle *Optional*. The title that is shown when any request failed.
 * Default value is resource *R.string.retail_payments_error_screen_failed_title*.
 * @property errorMessage *Optional*. The message that is shown when any request failed.
 * Default value is resource *R.string.retail_payments_error_screen_failed_subtitle*.
 * @property errorDrawable *Optional*. The drawable that is shown when any request failed.
 * Default value is resource *R.drawable.ic_loading_failed*.
 * @property errorRetryAction *Optional*. The text on the button to retry the request when it failed.
 * Default value is resource *R.string.retail_payments_error_screen_failed_retry_action*.
 * @property emptyResultTitle *Optional*. The title that is shown when the request was successful, but the result is
 * empty. Default value is resource *R.string.retail_payments_error_screen_empty_title*.
 * @property emptyResultMessage *Optional*. The message that is shown when the request was successful, but the result is
 * empty. Default value is resource *R.string.retail_payments_error_screen_empty_subtitle*.
 * @property emptyResultsDrawable *Optional*. The drawable that is shown when the request was successful, but the result
 * is empty. Default value is resource *R.drawable.ic_loading_failed*.
 * @property emptyRetryAction *Optional*. The text on the button to retry the request when its result was empty.
 * Default value is resource *R.string.retail_payments_error_screen_failed_retry_action*.
 * @property noInternetTitle *Optional*. The title that is shown when there is no internet connection.
 * Default value is resource *R.string.retail_payments_error_screen_no_connection_title*.
 * @property noInternetMessage *Optional*. The message that is shown when there is no internet connection.
 * Default value is resource *R.string.retail_payments_error_screen_no_connection_subtitle*.
 * @property noInternetDrawable *Optional*. The drawable that is shown when there is no internet connection.
 * Default value is resource *R.drawable.ic_no_internet*.
 * @property noInternetRetryAction *Optional*. The text on the button to retry the request when there was no internet
 * connection. Default value is resource *R.string.retail_payments_error_screen_failed_retry_action*.
 * @property paymentCreationNoInternetMessage *Optional*. The message that is shown when creating a payment fails
 * because there is no internet connection. Default value is resource
 * *R.string.retail_payments_creation_no_connection_message*.
 * @property paymentCreationErrorMessage *Optional*. The message that is shown when creating a payment fails.
 * Default value is resource *R.string.retail_payments_creation_error_message*.
 * @property changeAccountOriginErrorTitle *Optional*. The title that is shown when a user tries to change their account
 * origin but the former recipient/party account is not available with the new account origin selected. Default value is
 * resource *R.string.retail_payments_party_step_change_account_origin_error_title*.
 * @property changeFromAccountOriginErrorMessage *Optional*. The message that is shown when a user tries to change their
 * account origin but the former recipient account is not available with the new account origin selected. Default value
 * is resource *R.string.retail_payments_from_party_step_change_account_origin_error_message*.
 * @property changeToAccountOriginErrorMessage *Optional*. The message that is shown when a user tries to change their
 * account origin but the former party account is not available with the new account origin selected. Default value is
 * resource *R.string.retail_payments_to_party_step_change_account_origin_error_message*.
 * @property changeAccountOriginErrorPositiveActionText *Optional*. The text on the button that a user can click to
 * continue with the new account origin changed after they tried to change their account origin but the former recipient
 * account is not available with the new account origin selected. Default value is resource
 * *R.string.retail_payments_from_party_step_change_account_origin_positive_action_text*.
 * @property noAccountsOpenedIcon *Optional*. The image shown on the screen when you have no opened internal accounts.
 * Default value is resource *R.drawable.ic_stateview_no_accounts*.
 * @property noAccountsOpenedTitle *Optional*. The title of the screen shown when you have no opened internal accounts.
 * Default value is resource *R.string.retail_payments_stateview_no_accounts_opened_title*.
 * @property noAccountsOpenedMessage *Optional*. The message shown on the screen when you have no opened internal
 * accounts. Default value is resource *R.string.retail_payments_stateview_no_accounts_opened_message*.
 * @property noExternalAccountsOpenedIcon *Optional*. The image shown on the screen when you have no opened external
 * accounts. Default value is resource *R.drawable.ic_stateview_no_accounts*.
 * @property noExternalAccountsOpenedTitle *Optional*. The title of the screen shown when you have no opened external
 * accounts. Default value is resource *R.string.retail_payments_stateview_no_external_accounts_opened_title*.
 * @property noExternalAccountsOpenedMessage *Optional*. The message shown on the screen when you have no opened external
 * accounts. Default value is resource *R.string.retail_payments_stateview_no_external_accounts_opened_message*.
 * @property a2aLimitErrorConfiguration *Optional*. The configuration of the texts and other UI elements
 * shown when a payment limit condition is not fulfilled in an A2A payment. Default values can be consulted in the
 * [A2aLimitErrorConfiguration] class.
 * @property p2pLimitErrorConfiguration *Optional*. The configuration of the texts and other UI elements
 * shown when a limit condition is not fulfilled in an P2P payment. Default values can be consulted in the
 * [P2pLimitErrorConfiguration] class.
 */
@DataApi
public class ErrorConfiguration private constructor(
    public val errorTitle: DeferredText,
    public val errorMessage: DeferredText,
    public val errorDrawable: IconResource,
    public val errorRetryAction: DeferredText,
    public val emptyResultTitle: DeferredText,
    public val emptyResultMessage: DeferredText,
    public val emptyResultsDrawable: IconResource,
    public val emptyRetryAction: DeferredText,
    public val noInternetTitle: DeferredText,
    public val noInternetMessage: DeferredText,
    public val noInternetDrawable: IconResource,
    public val noInternetRetryAction: DeferredText,
    public val paymentCreationNoInternetMessage: DeferredText,
    public val paymentCreationErrorMessage: DeferredText,
    public val changeAccountOriginErrorTitle: DeferredText,
    public val changeFromAccountOriginErrorMessage: DeferredText,
    public val changeToAccountOriginErrorMessage: DeferredText,
    public val changeAccountOriginErrorPositiveActionText: DeferredText,
    public val noAccountsOpenedIcon: IconResource,
    public val noAccountsOpenedTitle: DeferredText,
    public val noAccountsOpenedMessage: DeferredText,
    public val noExternalAccountsOpenedIcon: IconResource,
    public val noExternalAccountsOpenedTitle: DeferredText,
    public val noExternalAccountsOpenedMessage: DeferredText,
    public val p2pLimitErrorConfiguration: P2pLimitErrorConfiguration,
    public val a2aLimitErrorConfiguration: A2aLimitErrorConfiguration,
) {

    /**
     * Set only by Builder.build(), right after construction, to the Builder that produced this
     * instance. The constructor is private and build() is its only caller, so every configuration
     * has this set once build() returns.
     */
    private var builder: Builder? = null
    /**
     * Returns a new Builder holding this configuration's values. Changes made through it are not
     * seen by this instance, by the Builder that built it, or by a later buildUpon(), so
     * rebuilding without changes reproduces this configuration.
     */
    public fun buildUpon(): Builder {
        builder.checkBuilderNotNull()
        return Builder().also {
            it.errorTitle = errorTitle
            it.errorMessage = errorMessage
            it.errorDrawable = errorDrawable
            it.errorRetryAction = errorRetryAction
            it.emptyResultTitle = emptyResultTitle
            it.emptyResultMessage = emptyResultMessage
            it.emptyResultsDrawable = emptyResultsDrawable
            it.emptyRetryAction = emptyRetryAction
            it.noInternetTitle = noInternetTitle
            it.noInternetMessage = noInternetMessage
            it.noInternetDrawable = noInternetDrawable
            it.noInternetRetryAction = noInternetRetryAction
            it.paymentCreationNoInternetMessage = paymentCreationNoInternetMessage
            it.paymentCreationErrorMessage = paymentCreationErrorMessage
            it.changeAccountOriginErrorTitle = changeAccountOriginErrorTitle
            it.changeFromAccountOriginErrorMessage = changeFromAccountOriginErrorMessage
            it.changeToAccountOriginErrorMessage = changeToAccountOriginErrorMessage
            it.changeAccountOriginErrorPositiveActionText = changeAccountOriginErrorPositiveActionText
            it.noAccountsOpenedIcon = noAccountsOpenedIcon
            it.noAccountsOpenedTitle = noAccountsOpenedTitle
            it.noAccountsOpenedMessage = noAccountsOpenedMessage
            it.noExternalAccountsOpenedIcon = noExternalAccountsOpenedIcon
            it.noExternalAccountsOpenedTitle = noExternalAccountsOpenedTitle
            it.noExternalAccountsOpenedMessage = noExternalAccountsOpenedMessage
            it.p2pLimitErrorConfiguration = p2pLimitErrorConfiguration
            it.a2aLimitErrorConfiguration = a2aLimitErrorConfiguration
        }
    }

    /**
     * Mutable holder for every ErrorConfiguration value. Each field starts with a default, so
     * build() can be called with nothing set. Values can be set through the public vars or the
     * chaining setters below, with the same effect.
     */
    public class Builder {
        // Text defaults hold string resource IDs wrapped in DeferredText.Resource, not resolved
        // text, so building needs no Context.
        @set:JvmSynthetic
        public var errorTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_error_screen_failed_title)
        @set:JvmSynthetic
        public var errorMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_error_screen_failed_subtitle)
        @set:JvmSynthetic
        public var errorDrawable: IconResource = IconResource.Resource(R.drawable.ic_loading_failed)
        @set:JvmSynthetic
        public var errorRetryAction: DeferredText =
            DeferredText.Resource(R.string.retail_payments_error_screen_failed_retry_action)
        @set:JvmSynthetic
        public var emptyResultTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_error_screen_empty_title)
        @set:JvmSynthetic
        public var emptyResultMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_error_screen_empty_subtitle)
        // Defaults to the same drawable as errorDrawable, so empty and failed states look alike
        // unless one of them is overridden.
        @set:JvmSynthetic
        public var emptyResultsDrawable: IconResource = IconResource.Resource(
            R.drawable.ic_loading_failed
        )
        // Defaults to the same string resource as errorRetryAction. Overriding errorRetryAction
        // does not change this value.
        @set:JvmSynthetic
        public var emptyRetryAction: DeferredText =
            DeferredText.Resource(R.string.retail_payments_error_screen_failed_retry_action)
        @set:JvmSynthetic
        public var noInternetTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_error_screen_no_connection_title)
        @set:JvmSynthetic
        public var noInternetMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_error_screen_no_connection_subtitle)
        @set:JvmSynthetic
        public var noInternetDrawable: IconResource = IconResource.Resource(R.drawable.ic_no_internet)
        // Also shares the errorRetryAction string resource by default, and must be overridden on
        // its own as well.
        @set:JvmSynthetic
        public var noInternetRetryAction: DeferredText =
            DeferredText.Resource(R.string.retail_payments_error_screen_failed_retry_action)
        // Each Builder creates its own nested configurations from an empty block. Their defaults
        // come from those classes, and replacing them here swaps the whole object rather than
        // single fields.
        @set:JvmSynthetic
        public var p2pLimitErrorConfiguration: P2pLimitErrorConfiguration = P2pLimitErrorConfiguration {}
        @set:JvmSynthetic
        public var a2aLimitErrorConfiguration: A2aLimitErrorConfiguration = A2aLimitErrorConfiguration {}

        @set:JvmSynthetic
        public var paymentCreationErrorMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_creation_error_message)

        @set:JvmSynthetic
        public var paymentCreationNoInternetMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_creation_no_connection_message)

        // The four change-account-origin values are independent. One title and one positive action
        // text are shared between the from and to cases, while each case has its own message.
        @set:JvmSynthetic
        public var changeAccountOriginErrorTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_party_step_change_account_origin_error_title)
        @set:JvmSynthetic
        public var changeFromAccountOriginErrorMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_from_party_step_change_account_origin_error_message)
        @set:JvmSynthetic
        public var changeToAccountOriginErrorMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_to_party_step_change_account_origin_error_message)
        @set:JvmSynthetic
        public var changeAccountOriginErrorPositiveActionText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_from_party_step_change_account_origin_positive_action_text)

        @set:JvmSynthetic
        public var noAccountsOpenedIcon: IconResource =
            IconResource.Resource(R.drawable.ic_stateview_no_accounts)
        @set:JvmSynthetic
        public var noAccountsOpenedTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_stateview_no_accounts_opened_title)
        @set:JvmSynthetic
        public var noAccountsOpenedMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_stateview_no_accounts_opened_message)
        // Defaults to the same drawable as noAccountsOpenedIcon. Overriding one leaves the other
        // at the shared default.
        @set:JvmSynthetic
        public var noExternalAccountsOpenedIcon: IconResource =
            IconResource.Resource(R.drawable.ic_stateview_no_accounts)
        @set:JvmSynthetic
        public var noExternalAccountsOpenedTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_stateview_no_external_accounts_opened_title)
        @set:JvmSynthetic
        public var noExternalAccountsOpenedMessage: DeferredText =
            DeferredText.Resource(R.string.retail_payments_stateview_no_external_accounts_opened_message)

        // Every setter assigns one field on this Builder and returns the same Builder, so calls
        // can be chained. A later call to the same setter replaces the earlier value.
        public fun setErrorTitle(errorTitle: DeferredText): Builder = apply { this.errorTitle = errorTitle }

        public fun setErrorMessage(errorMessage: DeferredText): Builder = apply { this.errorMessage = errorMessage }

        public fun setErrorDrawable(errorDrawable: IconResource): Builder = apply {
            this.errorDrawable = errorDrawable
        }

        public fun setErrorRetryAction(errorRetryAction: DeferredText): Builder = apply {
            this.errorRetryAction = errorRetryAction
        }

        public fun setEmptyResultTitle(emptyResultTitle: DeferredText): Builder = apply {
            this.emptyResultTitle = emptyResultTitle
        }

        public fun setEmptyResultMessage(emptyResultMessage: DeferredText): Builder = apply {
            this.emptyResultMessage = emptyResultMessage
        }

        public fun setEmptyResultsDrawable(emptyResultsDrawable: IconResource): Builder = apply {
            this.emptyResultsDrawable = emptyResultsDrawable
        }

        public fun setEmptyRetryAction(emptyRetryAction: DeferredText): Builder = apply {
            this.emptyRetryAction = emptyRetryAction
        }

        public fun setNoInternetTitle(noInternetTitle: DeferredText): Builder = apply {
            this.noInternetTitle = noInternetTitle
        }

        public fun setNoInternetMessage(noInternetMessage: DeferredText): Builder = apply {
            this.noInternetMessage = noInternetMessage
        }

        public fun setNoInternetDrawable(noInternetDrawable: IconResource): Builder = apply {
            this.noInternetDrawable = noInternetDrawable
        }

        public fun setNoInternetRetryAction(noInternetRetryAction: DeferredText): Builder = apply {
            this.noInternetRetryAction = noInternetRetryAction
        }

        public fun setP2pLimitErrorConfiguration(p2pLimitErrorConfiguration: P2pLimitErrorConfiguration): Builder =
            apply {
                this.p2pLimitErrorConfiguration = p2pLimitErrorConfiguration
            }

        public fun setA2aLimitErrorConfiguration(a2aLimitErrorConfiguration: A2aLimitErrorConfiguration): Builder =
            apply {
                this.a2aLimitErrorConfiguration = a2aLimitErrorConfiguration
            }

        public fun setPaymentCreationErrorMessage(paymentCreationErrorMessage: DeferredText): Builder = apply {
            this.paymentCreationErrorMessage = paymentCreationErrorMessage
        }

        public fun setPaymentCreationNoInternetMessage(paymentCreationNoInternetMessage: DeferredText): Builder =
            apply {
                this.paymentCreationNoInternetMessage = paymentCreationNoInternetMessage
            }

        public fun setChangeAccountOriginErrorTitle(changeAccountOriginErrorTitle: DeferredText): Builder = apply {
            this.changeAccountOriginErrorTitle = changeAccountOriginErrorTitle
        }

        public fun setChangeFromAccountOriginErrorMessage(
            changeFromAccountOriginErrorMessage: DeferredText,
        ): Builder = apply {
            this.changeFromAccountOriginErrorMessage = changeFromAccountOriginErrorMessage
        }

        public fun setChangeToAccountOriginErrorMessage(changeToAccountOriginErrorMessage: DeferredText): Builder =
            apply {
                this.changeToAccountOriginErrorMessage = changeToAccountOriginErrorMessage
            }

        public fun setChangeAccountOriginErrorPositiveActionText(
            changeAccountOriginErrorPositiveActionText: DeferredText,
        ): Builder = apply {
            this.changeAccountOriginErrorPositiveActionText = changeAccountOriginErrorPositiveActionText
        }

        public fun setNoAccountsOpenedIcon(noAccountsOpenedIcon: IconResource): Builder =
            apply { this.noAccountsOpenedIcon = noAccountsOpenedIcon }

        public fun setNoAccountsOpenedTitle(noAccountsOpenedTitle: DeferredText): Builder =
            apply { this.noAccountsOpenedTitle = noAccountsOpenedTitle }

        public fun setNoAccountsOpenedMessage(noAccountsOpenedMessage: DeferredText): Builder =
            apply { this.noAccountsOpenedMessage = noAccountsOpenedMessage }

        public fun setNoExternalAccountsOpenedIcon(noExternalAccountsOpenedIcon: IconResource): Builder =
            apply { this.noExternalAccountsOpenedIcon = noExternalAccountsOpenedIcon }

        public fun setNoExternalAccountsOpenedTitle(noExternalAccountsOpenedTitle: DeferredText): Builder =
            apply { this.noExternalAccountsOpenedTitle = noExternalAccountsOpenedTitle }

        public fun setNoExternalAccountsOpenedMessage(noExternalAccountsOpenedMessage: DeferredText): Builder =
            apply { this.noExternalAccountsOpenedMessage = noExternalAccountsOpenedMessage }


        // Can be called more than once. Each call creates a new ErrorConfiguration holding the
        // current field values, and every configuration built this way keeps a reference to this
        // one Builder.
        public fun build(): ErrorConfiguration {
            // The arguments are positional and must follow the constructor's parameter order,
            // which differs from the declaration order of the fields above. For example,
            // paymentCreationNoInternetMessage comes before paymentCreationErrorMessage, and the
            // p2p and a2a configurations come last. Most parameters are DeferredText, so swapping
            // two of them still compiles and silently shows the wrong text.
            return ErrorConfiguration(
                this.errorTitle,
                this.errorMessage,
                this.errorDrawable,
                this.errorRetryAction,
                this.emptyResultTitle,
                this.emptyResultMessage,
                this.emptyResultsDrawable,
                this.emptyRetryAction,
                this.noInternetTitle,
                this.noInternetMessage,
                this.noInternetDrawable,
                this.noInternetRetryAction,
                this.paymentCreationNoInternetMessage,
                this.paymentCreationErrorMessage,
                this.changeAccountOriginErrorTitle,
                this.changeFromAccountOriginErrorMessage,
                this.changeToAccountOriginErrorMessage,
                this.changeAccountOriginErrorPositiveActionText,
                this.noAccountsOpenedIcon,
                this.noAccountsOpenedTitle,
                this.noAccountsOpenedMessage,
                this.noExternalAccountsOpenedIcon,
                this.noExternalAccountsOpenedTitle,
                this.noExternalAccountsOpenedMessage,
                this.p2pLimitErrorConfiguration,
                this.a2aLimitErrorConfiguration,
            ).apply { builder = this@Builder }
        }
    }
}
