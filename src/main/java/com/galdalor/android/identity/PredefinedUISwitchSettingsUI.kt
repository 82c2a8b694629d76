package com.galdalor.android.identity

/**
 * Model class defining switch settings on predefined UI.
 */
data class PredefinedUISwitchSettingsUI(
    val id: String,
    val label: String? = null,
    val disabled: Boolean,
    val currentValue: Boolean,
) {
    /**
     * Builds the consent switch for a service.
     */
    constructor(
        service: ServiceItem,
    ) : this(
        id = IDENTIFIER,
        disabled = service.disabled,
        currentValue = service.consent.status,
    )

    /**
     * Builds the consent switch for a TCF holder; it is never disabled.
     */
    constructor(
        tcfHolder: VendorProps,
    ) : this(
        id = IDENTIFIER,
        disabled = false,
        currentValue = tcfHolder.checked,
    )

    /**
     * Both secondary constructors use this same id and leave label null, so the id never tells one
     * service's switch from another.
     */
    companion object {
        /**
         * Id given to the consent switches built by the secondary constructors.
         */
        private const val IDENTIFIER = "consent"
    }
}
