package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Observability settings of the contact search screen: the name of its screen view event.
 */
public data class ContactSearchObservabilityConfig private constructor(
    val screenViewEventName: DeferredText,
) {
    public class Builder {
        public var screenViewEventName: DeferredText = DeferredText.Constant("contacts_search")

        public fun build(): ContactSearchObservabilityConfig =
            ContactSearchObservabilityConfig(screenViewEventName = screenViewEventName)
    }
}

/**
 * Builds the contact search screen's [ContactSearchObservabilityConfig] from the defaults of its
 * builder, changed by [initializer].
 */
public fun ContactSearchScreenObservabilityConfiguration(
    initializer: ContactSearchObservabilityConfig.Builder.() -> Unit,
): ContactSearchObservabilityConfig = ContactSearchObservabilityConfig.Builder().apply(initializer).build()
