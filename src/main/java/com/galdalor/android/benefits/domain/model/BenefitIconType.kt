/*
 * Icon kinds, each keyed by a text value.
 */
package com.galdalor.android.benefits.domain.model

public enum class BenefitIconType(public val value: String) {
    LOCAL_OFFER("local_offer"),
    PROTECTION("protection"),
    ;

    public companion object {
        /**
         * The match ignores case, so "PROTECTION" gives PROTECTION, while null or unmatched text
         * falls back to LOCAL_OFFER.
         */
        public fun fromValue(raw: String?): BenefitIconType = entries.firstOrNull { type ->
            raw?.equals(type.value, ignoreCase = true) == true
        } ?: LOCAL_OFFER
    }
}
