/*
 * Stateless internal helpers used across the payments code. They cover reading fragment arguments
 * through a delegate, guarding against null or blank values, looking up the system locale, and
 * building a per-class log tag. They also map a payment party to display text. displayNumber
 * chooses which identification to show from the party's type. getBalancePrefix pairs the party
 * type with the matching balance setting in a BalanceConfiguration and resolves that setting's
 * label against a Context.
 */
package com.galdalor.android.retail.journey.payments

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.android.identity.ParcelableDeferredText
import com.galdalor.android.retail.journey.payments.configuration.BalanceConfiguration
import com.galdalor.android.retail.journey.payments.configuration.CreditCardBalanceType
import com.galdalor.android.retail.journey.payments.configuration.CurrentAccountBalanceType
import com.galdalor.android.retail.journey.payments.configuration.GeneralAccountBalanceType
import com.galdalor.android.retail.journey.payments.configuration.LoanAccountBalanceType
import com.galdalor.android.retail.journey.payments.configuration.SavingsAccountBalanceType
import com.galdalor.android.retail.journey.payments.configuration.TermDepositBalanceType
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.model.IdentificationType
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal
import java.util.Locale
import kotlin.properties.ReadOnlyProperty

/**
 * The reified T lets the type be taken from the delegated property. The key, null by default, is
 * passed unchanged to ArgumentDelegate.
 */
internal inline fun <reified T> Fragment.argument(
    key: String? = null
): ReadOnlyProperty<Fragment, T> = ArgumentDelegate(key)

// checkBuilderNotNull is in BuilderChecks.kt (with its receiver form).

internal inline fun <reified T> checkNotNullOrEmpty(
    value: T?,
    lazyMessage: () -> Any
): T {
    // Fails for null, and for a String that is empty or only whitespace. Other types are checked
    // only for null, so an empty list passes.
    if (value == null || value.isStringEmpty()) {
        // The message lambda runs only on failure, so building it costs nothing on the normal
        // path.
        val message = lazyMessage()
        // error throws IllegalStateException with message.toString() as its text.
        error(message)
    }

    // Past the check, value is smart-cast to non-null T.
    return value
}

/**
 * True only for a blank String. For example, "  " gives true, while null, 0 or "a" give false.
 */
internal fun <T> T.isStringEmpty(): Boolean = this is String && this.isBlank()

/**
 * Unchecked cast, so the receiver must already be a ParcelableDeferredText or a ClassCastException
 * is thrown.
 */
internal fun DeferredText.parcelableDeferredText(): ParcelableDeferredText = this as ParcelableDeferredText

/**
 * Delegates to the Context version through the view's context.
 */
internal fun View.getSystemLocale(): Locale = context.getSystemLocale()

/**
 * Takes the first entry of the configuration's locale list, which is the top-priority locale.
 * Configuration.getLocales needs API 24 or later.
 */
internal fun Context.getSystemLocale(): Locale = resources.configuration.locales[0]

/**
 * Built from the runtime class, so an instance of class Foo gives {PaymentJourney:Foo}. An
 * anonymous class has a null simpleName and shows as "null".
 */
internal val <T : Any> T.TAG: String
    get() = "{PaymentJourney:${this::class.simpleName}}"

/**
 * Each branch takes the first identification of the wanted kind in list order. ?: falls back to a
 * second kind when the first is missing, so a contact with only a phone number shows that number.
 * Types not listed use IBAN, then BBAN. Null means nothing matched.
 */
internal fun PaymentParty.displayNumber(): String? = when (paymentPartyType) {
    is PaymentPartyType.CreditCard -> identifications.firstOrNull { it is IdentificationType.Number }?.identification
    is PaymentPartyType.Contact -> identifications.firstOrNull { it is IdentificationType.EmailAddress }?.identification ?: identifications.firstOrNull { it is IdentificationType.PhoneNumber }?.identification
    is PaymentPartyType.ExternalSavingsAccount,
    PaymentPartyType.ExternalCheckingAccount -> identifications.firstOrNull { it is IdentificationType.AccountNumber }?.identification
        ?: identifications.firstOrNull { it is IdentificationType.MaskedAccountNumber }?.identification
    is PaymentPartyType.GeneralAccount -> identifications.firstOrNull()?.identification
    is PaymentPartyType.Loan -> identifications.firstOrNull()?.identification
    else -> identifications.firstOrNull { it is IdentificationType.IBAN }?.identification ?: identifications.firstOrNull { it is IdentificationType.BBAN }?.identification
}

/**
 * Strictly greater and compared by value, not scale, so both 0 and 0.00 give false.
 */
internal fun Amount.isHigherThanZero(): Boolean = value > BigDecimal.ZERO

/**
 * Each supported party type reads its own balance setting and resolves that setting's label with
 * the context. None settings, and party types not listed, give null, meaning no prefix.
 */
internal fun PaymentPartyType.getBalancePrefix(context: Context, balanceConfiguration: BalanceConfiguration): CharSequence? = when (this) {
    is PaymentPartyType.CurrentAccount -> when (val accountBalanceType = balanceConfiguration.currentAccountBalanceType) {
        is CurrentAccountBalanceType.AvailableBalance -> accountBalanceType.availableBalanceText.resolve(context)
        is CurrentAccountBalanceType.BookedBalance -> accountBalanceType.bookedBalanceText.resolve(context)
        is CurrentAccountBalanceType.RemainingCredit -> accountBalanceType.remainingCreditText.resolve(context)
        CurrentAccountBalanceType.None -> null
    }
    is PaymentPartyType.CreditCard -> when (val accountBalanceType = balanceConfiguration.creditCardBalanceType) {
        is CreditCardBalanceType.AvailableBalance -> accountBalanceType.availableBalanceText.resolve(context)
        is CreditCardBalanceType.BookedBalance -> accountBalanceType.bookedBalanceText.resolve(context)
        is CreditCardBalanceType.RemainingCredit -> accountBalanceType.remainingCreditText.resolve(context)
        CreditCardBalanceType.None -> null
    }
    is PaymentPartyType.GeneralAccount -> when (val accountBalanceType = balanceConfiguration.generalAccountBalanceType) {
        is GeneralAccountBalanceType.AvailableBalance -> accountBalanceType.availableBalanceText.resolve(context)
        is GeneralAccountBalanceType.BookedBalance -> accountBalanceType.bookedBalanceText.resolve(context)
        is GeneralAccountBalanceType.RemainingCredit -> accountBalanceType.remainingCreditText.resolve(context)
        GeneralAccountBalanceType.None -> null
    }
    is PaymentPartyType.SavingsAccount -> when (val accountBalanceType = balanceConfiguration.savingsAccountBalanceType) {
        is SavingsAccountBalanceType.AvailableBalance -> accountBalanceType.availableBalanceText.resolve(context)
        is SavingsAccountBalanceType.BookedBalance -> accountBalanceType.bookedBalanceText.resolve(context)
        // Savings accounts have no remaining-credit option, so only available, booked or none are
        // handled here.
        SavingsAccountBalanceType.None -> null
    }
    is PaymentPartyType.Loan -> when (val accountBalanceType = balanceConfiguration.loanAccountBalanceType) {
        is LoanAccountBalanceType.BookedBalance -> accountBalanceType.bookedBalanceText.resolve(context)
        is LoanAccountBalanceType.OutstandingAmount -> accountBalanceType.outstandingAmountText.resolve(context)
        else -> null
    }
    is PaymentPartyType.TermDeposit -> when (val accountBalanceType = balanceConfiguration.termDepositBalanceType) {
        is TermDepositBalanceType.BookedBalance -> accountBalanceType.bookedBalanceText.resolve(context)
        // Term deposits can show only the booked balance label, or nothing.
        TermDepositBalanceType.None -> null
    }
    else -> null
}
