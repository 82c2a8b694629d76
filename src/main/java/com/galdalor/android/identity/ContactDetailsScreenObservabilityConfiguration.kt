package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so instances come only from Builder, whose default event name is
 * "contact_details".
 */
public data class ContactDetailsScreenObservabilityConfiguration private constructor(
    val screenViewEventName: DeferredText
) {
    public class Builder {

        /**
         * The name of the event to be fired when the screen is shown.
         */
        public var screenViewEventName: DeferredText = DeferredText.Constant("contact_details")

        public fun build(): ContactDetailsScreenObservabilityConfiguration {
            return ContactDetailsScreenObservabilityConfiguration(
                screenViewEventName = screenViewEventName
            )
        }
    }
}

/**
 * Builds a [ContactDetailsScreenObservabilityConfiguration] from the defaults of its builder, changed by [initializer].
 */
public fun ContactDetailsScreenObservabilityConfiguration(initializer: ContactDetailsScreenObservabilityConfiguration.Builder.() -> Unit): ContactDetailsScreenObservabilityConfiguration = ContactDetailsScreenObservabilityConfiguration.Builder().apply(initializer).build()
