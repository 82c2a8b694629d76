/*
 * The card schemes the app distinguishes: Mastercard and Visa.
 */
package com.zaldedor.mobile.common.utils

public enum class CreditCardScheme {
    MASTERCARD,
    VISA
}
