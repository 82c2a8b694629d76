/*
 * Groups eleven accessibility providers (eight AccessibilityProvider, two
 * AccessibilityValueProvider, one AccessibilityTextProvider) into one immutable value that a
 * builder assembles. Every builder slot starts with a default object, so build() works even when
 * nothing is set. Callers reassign only the slots they need and then call build(), which copies
 * each field into the matching constructor parameter.
 */
package com.galdalor.android.identity

/**
 * The constructor is private, so the builder is the way to create one. As a data class, two
 * mappers are equal when the provider objects in every slot are equal.
 */
data class AccountAccessibilityUiDataMapper private constructor(
    val generalAccountAccessibilityProvider: AccessibilityProvider,
    val currentAccountAccessibilityProvider: AccessibilityProvider,
    val savingsAccountAccessibilityProvider: AccessibilityProvider,
    val termDepositAccessibilityProvider: AccessibilityProvider,
    val loanAccessibilityProvider: AccessibilityProvider,
    val creditCardAccessibilityProvider: AccessibilityProvider,
    val debitCardAccessibilityProvider: AccessibilityProvider,
    val investmentAccountAccessibilityProvider: AccessibilityProvider,
    val accountNumberAccessibilityValueProvider: AccessibilityValueProvider,
    val maskedAccountNumberAccessibilityValueProvider: AccessibilityValueProvider,
    val accountSummaryAccessibilityTextProvider: AccessibilityTextProvider
) {

    /**
     * Slots can be reassigned freely before build(), and the last assignment wins. Each build()
     * call makes a new mapper from the values held at that moment.
     */
    class AccountAccessibilityUiDataMapperBuilder {
        /**
         * Defaults are either objects referenced directly or reached through an INSTANCE or
         * instance member.
         */
        var generalAccountAccessibilityProvider: AccessibilityProvider = AccountProductMapper.INSTANCE
        var currentAccountAccessibilityProvider: AccessibilityProvider = CurrentAccountAccessibilityProvider
        var savingsAccountAccessibilityProvider: AccessibilityProvider = SavingsAccountAccessibilityProvider
        var termDepositAccessibilityProvider: AccessibilityProvider = TermDepositAccessibilityProvider
        var loanAccessibilityProvider: AccessibilityProvider = LoanAccessibilityProvider
        var creditCardAccessibilityProvider: AccessibilityProvider = ProductDeferredTextMapper.INSTANCE
        var debitCardAccessibilityProvider: AccessibilityProvider = DebitCardAccessibilityProvider
        var investmentAccountAccessibilityProvider: AccessibilityProvider = ProductTextFactory.instance
        var accountNumberAccessibilityValueProvider: AccessibilityValueProvider = AccountNumberAccessibilityValueProvider
        var maskedAccountNumberAccessibilityValueProvider: AccessibilityValueProvider = MaskedAccountNumberAccessibilityValueProvider
        var accountSummaryAccessibilityTextProvider: AccessibilityTextProvider = AccountSummaryTextProvider.INSTANCE

        /**
         * Arguments are passed by name, so reordering the constructor parameters cannot silently
         * swap two providers of the same type.
         */
        fun build() = AccountAccessibilityUiDataMapper(
            generalAccountAccessibilityProvider = generalAccountAccessibilityProvider,
            currentAccountAccessibilityProvider = currentAccountAccessibilityProvider,
            savingsAccountAccessibilityProvider = savingsAccountAccessibilityProvider,
            termDepositAccessibilityProvider = termDepositAccessibilityProvider,
            loanAccessibilityProvider = loanAccessibilityProvider,
            creditCardAccessibilityProvider = creditCardAccessibilityProvider,
            debitCardAccessibilityProvider = debitCardAccessibilityProvider,
            investmentAccountAccessibilityProvider = investmentAccountAccessibilityProvider,
            accountNumberAccessibilityValueProvider = accountNumberAccessibilityValueProvider,
            maskedAccountNumberAccessibilityValueProvider = maskedAccountNumberAccessibilityValueProvider,
            accountSummaryAccessibilityTextProvider = accountSummaryAccessibilityTextProvider
        )
    }
}
