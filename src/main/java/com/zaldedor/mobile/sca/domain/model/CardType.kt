package com.zaldedor.mobile.sca.domain.model

enum class CardType(val value: String) {
    MASTER_CARD("mastercard"),
    VISA("visa"),
    ;

    /**
     * Matching ignores case, so "VISA" and "visa" both resolve.
     */
    companion object Resolver {

        // Unknown or missing values fall back to MASTER_CARD
        fun fromValue(value: String?): CardType =
            entries.find { it.value.equals(value, ignoreCase = true) } ?: MASTER_CARD
    }

}
