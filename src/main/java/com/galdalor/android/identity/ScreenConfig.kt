/*
 * Holds the texts and provider functions for one screen, created only through a fluent builder
 * because the constructor is private. The builder starts every text at the same string resource
 * and every provider at a fixed placeholder object, so build() succeeds even if no setter was
 * called. Each setter replaces one field and returns the same builder for chaining. Calling a
 * setter twice keeps the last value. build() copies the builder's current references into a new
 * instance of read-only properties, so setter calls made afterwards do not change configs already
 * built.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sca.R
import com.zaldedor.mobile.sca.domain.model.CardType
import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import com.galdalor.deferredresources.DeferredText

/**
 * The providers are functions rather than values: the two logo providers map a CardType to a
 * drawable resource, textProvider maps a string to a string, and cardProvider and paymentProvider
 * each map a PaymentToAuthorizeDto to a string.
 */
class ScreenConfig private constructor(
    val titleText: DeferredText,
    val subtitleText: DeferredText,
    val buttonText: DeferredText,
    val secondaryButtonText: DeferredText,
    val footerText: DeferredText,
    val headerText: DeferredText,
    val logoProvider: Function1<CardType, IconResource.Resource>,
    val descriptionText: DeferredText,
    val secondaryLogoProvider: Function1<CardType, IconResource.Resource>,
    val hintText: DeferredText,
    val textProvider: Function1<String, String>,
    val cardProvider: Function1<PaymentToAuthorizeDto, String>,
    val errorText: DeferredText,
    val warningText: DeferredText,
    val paymentProvider: Function1<PaymentToAuthorizeDto, String>,
    val actionText: DeferredText
) {
    /**
     * A single builder can produce several configs, and each reflects only the setter calls made
     * before its own build().
     */
    class Builder {
        /**
         * Every text field defaults to the same dummy string resource, so a text left unset still
         * resolves to a resource rather than needing a value.
         */
        var titleText: DeferredText = DeferredText.Resource(R.string.dummy_text)
            /**
             * The private setter makes the chaining setters the only way to write a field, while
             * reads stay public.
             */
            private set
        var subtitleText: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var buttonText: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var secondaryButtonText: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var footerText: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var headerText: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        /**
         * Both logo defaults, here and at secondaryLogoProvider, map every card type to one and
         * the same drawable.
         */
        var logoProvider: Function1<CardType, IconResource.Resource> = DefaultLogoProvider
            private set
        var descriptionText: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var secondaryLogoProvider: Function1<CardType, IconResource.Resource> = FallbackLogoProvider
            private set
        var hintText: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var textProvider: Function1<String, String> = PlaceholderTextProvider
            private set
        /**
         * cardProvider and paymentProvider start from distinct default objects, but both return
         * the same placeholder string for any payment.
         */
        var cardProvider: Function1<PaymentToAuthorizeDto, String> = PlaceholderPaymentProvider
            private set
        var errorText: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var warningText: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set
        var paymentProvider: Function1<PaymentToAuthorizeDto, String> = FallbackPaymentProvider
            private set
        var actionText: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set

        /**
         * Setters are not declared in constructor order; each assigns one field and returns this,
         * so Builder().setTitleText(a).setTitleText(b).build() ends with titleText = b.
         */
        fun setTextProvider(provider: Function1<String, String>): Builder {
            this.textProvider = provider
            return this
        }

        fun setHeaderText(text: DeferredText): Builder {
            this.headerText = text
            return this
        }

        fun setSubtitleText(text: DeferredText): Builder {
            this.subtitleText = text
            return this
        }

        fun setTitleText(text: DeferredText): Builder {
            this.titleText = text
            return this
        }

        fun setSecondaryButtonText(text: DeferredText): Builder {
            this.secondaryButtonText = text
            return this
        }

        fun setButtonText(text: DeferredText): Builder {
            this.buttonText = text
            return this
        }

        fun setDescriptionText(text: DeferredText): Builder {
            this.descriptionText = text
            return this
        }

        /**
         * cardProvider and paymentProvider share a type, so swapping these two setters still
         * compiles but fills the other field.
         */
        fun setCardProvider(provider: Function1<PaymentToAuthorizeDto, String>): Builder {
            this.cardProvider = provider
            return this
        }

        fun setPaymentProvider(provider: Function1<PaymentToAuthorizeDto, String>): Builder {
            this.paymentProvider = provider
            return this
        }

        fun setWarningText(text: DeferredText): Builder {
            this.warningText = text
            return this
        }

        fun setErrorText(text: DeferredText): Builder {
            this.errorText = text
            return this
        }

        fun setActionText(text: DeferredText): Builder {
            this.actionText = text
            return this
        }

        fun setFooterText(text: DeferredText): Builder {
            this.footerText = text
            return this
        }

        fun setSecondaryLogoProvider(provider: Function1<CardType, IconResource.Resource>): Builder {
            this.secondaryLogoProvider = provider
            return this
        }

        fun setLogoProvider(provider: Function1<CardType, IconResource.Resource>): Builder {
            this.logoProvider = provider
            return this
        }

        fun setHintText(text: DeferredText): Builder {
            this.hintText = text
            return this
        }

        /**
         * Passes all sixteen current values positionally in the constructor's order; since most
         * are DeferredText, reordering the constructor parameters without updating this call would
         * silently swap texts.
         */
        fun build(): ScreenConfig {
            return ScreenConfig(
                titleText,
                subtitleText,
                buttonText,
                secondaryButtonText,
                footerText,
                headerText,
                logoProvider,
                descriptionText,
                secondaryLogoProvider,
                hintText,
                textProvider,
                cardProvider,
                errorText,
                warningText,
                paymentProvider,
                actionText
            )
        }
    }
}
