package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Observability settings of the contact list screen: the name of its screen view event.
 */
public data class ContactListScreenObservabilityConfiguration private constructor(
    val screenViewEventName: DeferredText,
) {
    public class Builder {
        public var screenViewEventName: DeferredText = DeferredText.Constant("contacts_list")

        public fun build(): ContactListScreenObservabilityConfiguration =
            ContactListScreenObservabilityConfiguration(screenViewEventName = screenViewEventName)
    }
}

/**
 * Builds a [ContactListScreenObservabilityConfiguration] from the defaults of its builder, changed by [initializer].
 */
public fun ContactListScreenObservabilityConfiguration(
    initializer: ContactListScreenObservabilityConfiguration.Builder.() -> Unit,
): ContactListScreenObservabilityConfiguration =
    ContactListScreenObservabilityConfiguration.Builder().apply(initializer).build()
