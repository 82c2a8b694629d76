package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Gives the spoken value of an account number (plain or masked) for the account rows' accessibility texts.
 */
fun interface AccessibilityValueProvider {
    fun resolve(params: AccountNumberAccessibilityValueProviderParams): DeferredText
}

/**
 * The whole number, in the screen's unmasked account number format.
 */
object AccountNumberAccessibilityValueProvider : AccessibilityValueProvider {
    override fun resolve(params: AccountNumberAccessibilityValueProviderParams): DeferredText = DeferredText { context ->
        params.journeyConfig.accountsScreen.unmaskedAccountNumberAccessibilityValue.format(context, params.accountNumber)
    }
}

/**
 * Only the last four digits, in the screen's masked account number format.
 */
object MaskedAccountNumberAccessibilityValueProvider : AccessibilityValueProvider {
    override fun resolve(params: AccountNumberAccessibilityValueProviderParams): DeferredText = DeferredText { context ->
        params.journeyConfig.accountsScreen.maskedAccountNumberAccessibilityValue.format(
            context, params.accountNumber.filter { it.isLetterOrDigit() }.takeLast(4)
        )
    }
}
